// Stand-in for Toothpick 2's @InjectConstructor (the code uses Toothpick 1.x, which has none): a
// marker only; the factories of the classes that carry it are written by hand.
package toothpick

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectConstructor
