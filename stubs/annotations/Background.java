// Stand-in for the component runtime's @Background executor qualifier.
package annotations;

public @interface Background {
}
