// Stand-in for the component runtime's @Blocking executor qualifier.
package annotations;

public @interface Blocking {
}
