// Stand-in for the component runtime's @Lightweight executor qualifier.
package annotations;

public @interface Lightweight {
}
