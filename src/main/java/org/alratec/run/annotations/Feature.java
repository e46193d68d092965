/*
 * Marks a field with a feature id that is kept at run time, so AbstractStep and
 * StepAnnotationScanner can read it by reflection.
 */
package org.alratec.run.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Feature {

	String id();
	String description() default "";
}
