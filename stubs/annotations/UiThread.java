// Stand-in for the component runtime's @UiThread executor qualifier.
package annotations;

public @interface UiThread {
}
