/*
 * Builds the step metadata afresh on every call, since nothing is cached. It reads the declared
 * folders, scans each bundle's folders for step classes and turns each class into a TestStep. The
 * streams are lazy, so all scanning happens only when collect runs.
 */
package org.alratec.run.service.internal;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.alratec.model.testcase.TestStep;
import org.alratec.run.service.IStepsDeliveryService;
import org.osgi.framework.Bundle;

public class StepsSupplier implements IStepsDeliveryService {

	@Override
	public List<TestStep> getStepsMetaData() {

		StepPackagesProvider packagesProvider = new StepPackagesProvider();
		Map<Bundle, List<String>> packagesMap = packagesProvider.getStepPackages();

		Stream<Class<?>> classes = packagesMap.entrySet().stream()
															.map(StepClassScanner::new)
															.flatMap(StepClassScanner::scan);
		
		return classes.map(StepAnnotationScanner::new)
						.map(StepAnnotationScanner::scan)
						.filter(step -> step != null)
						.collect(Collectors.toList());
	}
}
