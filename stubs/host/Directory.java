/*
 * Stand-in for the portal's users, user groups and roles: one directory of users that answers the
 * user persistence, the user local service (through the portal's bean locator) and the permission
 * checker factory. Tests and the example fill it with addUser and addUserGroup.
 */

package host;

import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.exception.NoSuchUserException;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.model.UserGroupWrapper;
import com.liferay.portal.kernel.security.permission.PermissionChecker;
import com.liferay.portal.kernel.security.permission.PermissionCheckerFactory;
import com.liferay.portal.kernel.service.UserLocalService;
import com.liferay.portal.kernel.service.persistence.UserPersistence;
import com.liferay.registry.Registry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Directory {

	public static final long COMPANY_ID = 1;

	/**
	 * Adds a user of the company. The user administers the company when
	 * companyAdmin is true, and the groups whose ids adminGroupIds lists.
	 */
	public static User addUser(
		long userId, boolean companyAdmin, long[] adminGroupIds,
		UserGroup... userGroups) {

		String uuid = UUID.randomUUID().toString();
		List<UserGroup> userGroupList = Arrays.asList(userGroups);

		User user = Portal.standIn(
			User.class,
			(method, args) -> {
				switch (method.getName()) {
					case "getUserGroups":
						return userGroupList;
					case "getUserId":
						return userId;
					case "getUuid":
						return uuid;
					// Any User method other than getUserGroups, getUserId and getUuid throws
					// UnsupportedOperationException in this stub, while the portal's User model
					// implements them all.
					default:
						throw new UnsupportedOperationException(
							method.getName());
				}
			});

		_users.put(userId, user);

		PermissionChecker permissionChecker = Portal.standIn(
			PermissionChecker.class,
			(method, args) -> {
				switch (method.getName()) {
					case "isCompanyAdmin":
						return companyAdmin;
					case "isGroupAdmin":
						return Arrays.stream(
							adminGroupIds
						).anyMatch(
							groupId -> groupId == (long)args[0]
						);
					// Only isCompanyAdmin and isGroupAdmin answer here; every other
					// PermissionChecker method throws, unlike the portal's checker.
					default:
						throw new UnsupportedOperationException(
							method.getName());
				}
			});

		_permissionCheckers.put(userId, permissionChecker);

		return user;
	}

	/**
	 * Adds a user group of the company. Its custom fields are kept through
	 * the portal's ExpandoBridgeFactoryUtil.
	 */
	public static UserGroup addUserGroup(
		long userGroupId, String name, String description) {

		return new UserGroupWrapper(
			Portal.standIn(
				UserGroup.class,
				(method, args) -> {
					switch (method.getName()) {
						case "getDescription":
							return description;
						case "getExpandoBridge":
							return ExpandoBridgeFactoryUtil.getExpandoBridge(
								COMPANY_ID, UserGroup.class.getName(),
								userGroupId);
						case "getName":
							return name;
						case "getUserGroupId":
							return userGroupId;
						// Other UserGroup methods throw here, unlike the portal's model.
						default:
							throw new UnsupportedOperationException(
								method.getName());
					}
				}));
	}

	static void start(Registry registry) {
		UserPersistence userPersistence = Portal.standIn(
			UserPersistence.class,
			(method, args) -> {
				if (method.getName().equals("fetchByPrimaryKey")) {
					return _users.get(((Number)args[0]).longValue());
				}

				throw new UnsupportedOperationException(method.getName());
			});

		UserLocalService userLocalService = Portal.standIn(
			UserLocalService.class,
			(method, args) -> {
				if (method.getName().equals("getUserById")) {
					User user = _users.get((long)args[0]);

					if (user == null) {
						throw new NoSuchUserException(
							"No User exists with the primary key " + args[0]);
					}

					return user;
				}

				throw new UnsupportedOperationException(method.getName());
			});

		registry.registerService(UserPersistence.class, userPersistence);
		registry.registerService(UserLocalService.class, userLocalService);
		registry.registerService(
			PermissionCheckerFactory.class,
			user -> _permissionCheckers.get(user.getUserId()));

		PortalBeanLocatorUtil.setBeanLocator(
			Portal.standIn(
				BeanLocator.class,
				(method, args) -> {
					switch (method.getName()) {
						case "getClassLoader":
							return Directory.class.getClassLoader();
						case "locate":
							return registry.getService((String)args[0]);
						default:
							throw new UnsupportedOperationException(
								method.getName());
					}
				}));
	}

	private static final Map<Long, PermissionChecker> _permissionCheckers =
		new ConcurrentHashMap<>();
	private static final Map<Long, User> _users = new ConcurrentHashMap<>();

}
