/*
 * Marks a step field as a parameter; StepAnnotationScanner takes the type, name and default value
 * from the field itself.
 */
package org.alratec.run.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface Parameter {

	String description() default "";
}
