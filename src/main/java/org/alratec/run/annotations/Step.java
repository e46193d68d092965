/*
 * Marks a class as a step; StepClassScanner keeps only classes that carry it, and deprecated and
 * hidden are strings that are parsed as booleans.
 */
package org.alratec.run.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface Step {

	String category() default "";
	String label() default "";
	String title() default "";
	String description() default "";
	String deprecated() default "False";
	String hidden() default "False";
}
