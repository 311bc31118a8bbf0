// Stand-in for the component runtime's qualified type: a type under a qualifier annotation, compared by value.
package components;

public record Qualified(Class<?> qualifier, Class<?> type) {
}
