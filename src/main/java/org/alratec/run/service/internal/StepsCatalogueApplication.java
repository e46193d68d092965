/*
 * Looks up an IStepsDeliveryService in the OSGi service registry through this class's bundle
 * context and asks it for the step metadata. It prints each step as an id line, then tab-indented
 * lines for its fields, parameters and features. It exits with 1 when no service is registered and
 * with EXIT_OK otherwise, and releases the service only after the whole loop.
 */
package org.alratec.run.service.internal;

import org.alratec.model.core.Parameter;
import org.alratec.model.testcase.FeatureReference;
import org.alratec.model.testcase.TestStep;
import org.alratec.run.service.IStepsDeliveryService;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

/**
 * The start: gets IStepsDeliveryService from the service registry and prints the steps catalogue.
 */
public class StepsCatalogueApplication implements IApplication {

	@Override
	public Object start(IApplicationContext context) throws Exception {

		BundleContext bundleContext = FrameworkUtil.getBundle(getClass()).getBundleContext();
		// getServiceReference gives null when nothing is registered; when several services are
		// registered, OSGi returns the one with the highest ranking.
		ServiceReference<IStepsDeliveryService> reference = bundleContext.getServiceReference(IStepsDeliveryService.class);

		if (reference == null) {
			System.err.println("No IStepsDeliveryService is registered.");
			return Integer.valueOf(1);
		}

		// getService is called once for the whole loop and is matched by the single ungetService
		// after it.
		for (TestStep step : bundleContext.getService(reference).getStepsMetaData()) {

			System.out.println(step.getId());
			System.out.println("\tname: " + step.getName());
			System.out.println("\tcategory: " + step.getCategory());
			System.out.println("\ttitle: " + step.getTitle());
			System.out.println("\tdescription: " + step.getDescription());
			System.out.println("\tdeprecated: " + step.isDeprecated());
			System.out.println("\thidden: " + step.isHidden());

			// Each parameter prints as type, name, "=" default and description in brackets, e.g.
			// "int echos = 3 (...)" as the catalogue test expects; a null part prints as null.
			for (Parameter parameter : step.getProperties().getParameters())
				System.out.println("\tparameter: " + parameter.getType() + " " + parameter.getName() + " = "
						+ parameter.getDefaultValue() + " (" + parameter.getDescription() + ")");

			for (FeatureReference feature : step.getFeatures())
				System.out.println("\tfeature: " + feature.getFeatureid() + " (" + feature.getDescription() + ")");
		}

		bundleContext.ungetService(reference);
		return IApplication.EXIT_OK;
	}

	@Override
	public void stop() {
	}
}
