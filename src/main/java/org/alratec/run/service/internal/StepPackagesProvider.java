/*
 * Reads the step folders declared on the steppackages extension point and groups them by the
 * bundle that declared them, so StepClassScanner can list and load each folder's classes through
 * that bundle.
 */
package org.alratec.run.service.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IContributor;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class StepPackagesProvider {
	
	private static final String EXTPOINT_STEP_PACKAGES = "org.alratec.run.common.steppackages";

	/**
	 * Returns the step packages contributed through the extension point,
	 * grouped by contributing bundle.
	 */
	Map<Bundle, List<String>> getStepPackages() {

		IExtensionRegistry registry 		= Platform.getExtensionRegistry();
		IConfigurationElement[] config 		= registry.getConfigurationElementsFor(EXTPOINT_STEP_PACKAGES);
		// A HashMap keeps no order of bundles, so steps from different bundles come out in no
		// fixed order.
		Map<Bundle, List<String>> packagesMap = new HashMap<>();
		
		for (IConfigurationElement e : config) {

			// The "name" attribute is used as a folder path with slashes; StepClassScanner turns
			// it into a package name.
			String packageUrl = e.getAttribute("name");
			IContributor contributor = e.getContributor();
			Bundle bundle = Platform.getBundle(contributor.getName());
			
			if (!packagesMap.containsKey(bundle))
				packagesMap.put(bundle, new ArrayList<>());
			
			List<String> packages = packagesMap.get(bundle);
			
			// A folder that the same bundle declares twice is kept once, at the place it was first
			// seen.
			if (!packages.contains(packageUrl))
				packages.add(packageUrl);
		}
		
		return packagesMap;
	}
}
