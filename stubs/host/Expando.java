/*
 * Stand-in for the portal's custom fields (expando): attributes are declared per company and class
 * name, and their values are kept per primary key, in memory.
 */

package host;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactory;
import com.liferay.portal.kernel.service.ServiceContext;

import java.io.Serializable;

import java.util.HashMap;
import java.util.Map;

public class Expando implements ExpandoBridgeFactory {

	@Override
	public ExpandoBridge getExpandoBridge(long companyId, String className) {
		return getExpandoBridge(companyId, className, 0);
	}

	@Override
	public ExpandoBridge getExpandoBridge(
		long companyId, String className, long classPK) {

		String tableKey = companyId + "/" + className;

		Map<String, Serializable> columns = _columns.computeIfAbsent(
			tableKey, key -> new HashMap<>());
		Map<String, Serializable> values = _values.computeIfAbsent(
			tableKey + "/" + classPK, key -> new HashMap<>());

		return Portal.standIn(
			ExpandoBridge.class,
			(method, args) -> {
				String name = method.getName();

				if (name.equals("addAttribute")) {
					Class<?>[] parameterTypes = method.getParameterTypes();

					columns.put(
						(String)args[0],
						((args.length > 2) &&
						 (parameterTypes[2] == Serializable.class)) ?
							(Serializable)args[2] : null);
				}
				else if (name.equals("getAttribute")) {
					return values.getOrDefault(
						args[0], columns.get(args[0]));
				}
				else if (name.equals("hasAttribute")) {
					return columns.containsKey(args[0]);
				}
				else if (name.equals("setAttribute")) {
					if (!columns.containsKey(args[0])) {
						throw new IllegalArgumentException(
							"No attribute " + args[0] + " in " + tableKey);
					}

					values.put((String)args[0], (Serializable)args[1]);
				}
				else if (name.equals("setAttributes")) {
					ServiceContext serviceContext = (ServiceContext)args[0];

					serviceContext.getExpandoBridgeAttributes().forEach(
						(key, value) -> {
							if (columns.containsKey(key)) {
								values.put(key, value);
							}
						});
				}
				else {
					// Any other ExpandoBridge method throws UnsupportedOperationException in this
					// stub, and values live only in memory, while the portal's bridge implements
					// the whole interface over its database tables.
					throw new UnsupportedOperationException(name);
				}

				return null;
			});
	}

	private final Map<String, Map<String, Serializable>> _columns =
		new HashMap<>();
	private final Map<String, Map<String, Serializable>> _values =
		new HashMap<>();

}
