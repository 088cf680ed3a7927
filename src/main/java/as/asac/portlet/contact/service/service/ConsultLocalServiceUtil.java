/*
 * Static entry point that hands every Consult operation to whichever ConsultLocalService
 * implementation the registry currently tracks. Each public method calls getService, forwards its
 * arguments unchanged and in the same order, and returns the service's result. Any exception, such
 * as the PortalException of deleteConsult by id, passes through. The tracker is created and opened
 * once, when the class is initialised, and all callers share it; this class holds no other state.
 */
package as.asac.portlet.contact.service.service;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceTracker;

import java.io.Serializable;

import java.util.List;

/**
 * Provides the local service utility for Consult. This utility wraps
 * {@link as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl} and
 * is the primary access point for service operations in application layer code running
 * on the local server. Methods of this service will not have security checks
 * based on the propagated JAAS credentials because this service can only be
 * accessed from within the same VM.
 *
 * @see ConsultLocalService
 * @see as.asac.portlet.contact.service.service.base.ConsultLocalServiceBaseImpl
 * @see as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl
 */
@ProviderType
public class ConsultLocalServiceUtil {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify this class directly. Add custom service methods to {@link as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl} and rerun ServiceBuilder to regenerate this class.
	 */
	public static Consult addConsult(Consult consult) {
		// Nothing is set on the entity here; any id or date must already be set by the caller or
		// be filled in by the service.
		return getService().addConsult(consult);
	}

	/**
	 * Of the two count overloads, only this one takes a user id and an array of admin user group
	 * ids; both go to the service untouched, including a null array.
	 */
	public static int countConsultsByGroupId(long userId, long groupId,
		String[] adminUserGroupIds, int type, String layoutUuid, String reply) {
		return getService().countConsultsByGroupId(userId, groupId,
			adminUserGroupIds, type, layoutUuid, reply);
	}

	public static int countConsultsByGroupId(long groupId, int type,
		String layoutUuid, String reply) {
		return getService().countConsultsByGroupId(groupId, type, layoutUuid,
			reply);
	}

	/**
	 * Only passes the key on; the test base class follows this with addConsult to store the
	 * result.
	 */
	public static Consult createConsult(long consultId) {
		return getService().createConsult(consultId);
	}

	public static Consult createConsultImpl() {
		return getService().createConsultImpl();
	}

	public static void deleteAllByGroupId(long groupId) {
		getService().deleteAllByGroupId(groupId);
	}

	public static Consult deleteConsult(Consult consult) {
		return getService().deleteConsult(consult);
	}

	/**
	 * Unlike the overload taking a Consult, this one declares PortalException, so callers deleting
	 * by id must handle it.
	 */
	public static Consult deleteConsult(long consultId) throws PortalException {
		return getService().deleteConsult(consultId);
	}

	public static PersistedModel deletePersistedModel(
		PersistedModel persistedModel) throws PortalException {
		return getService().deletePersistedModel(persistedModel);
	}

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	/**
	 * The element type T is chosen by the caller and not checked, so a mismatch surfaces only as a
	 * ClassCastException when elements are read.
	 */
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end) {
		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator) {
		return getService().dynamicQuery(dynamicQuery, start, end,
			orderByComparator);
	}

	public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return getService().dynamicQueryCount(dynamicQuery);
	}

	public static long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection) {
		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static Consult fetchConsult(long consultId) {
		return getService().fetchConsult(consultId);
	}

	public static ActionableDynamicQuery getActionableDynamicQuery() {
		return getService().getActionableDynamicQuery();
	}

	public static Consult getConsult(long consultId) throws PortalException {
		return getService().getConsult(consultId);
	}

	/**
	 * The test base class passes QueryUtil.ALL_POS for both bounds to receive every consult.
	 */
	public static List<Consult> getConsults(int start, int end) {
		return getService().getConsults(start, end);
	}

	public static List<Consult> getConsultsByGroupId(long groupId) {
		return getService().getConsultsByGroupId(groupId);
	}

	public static int getConsultsCount() {
		return getService().getConsultsCount();
	}

	public static IndexableActionableDynamicQuery getIndexableActionableDynamicQuery(
		) {
		return getService().getIndexableActionableDynamicQuery();
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static PersistedModel getPersistedModel(
		Serializable primaryKeyObj) throws PortalException {
		return getService().getPersistedModel(primaryKeyObj);
	}

	public static boolean readConsult(long consultId) {
		return getService().readConsult(consultId);
	}

	/**
	 * The three search overloads differ only in their arguments. This one adds a user id and admin
	 * user group ids, and the last one adds start and end; all are forwarded unchanged.
	 */
	public static List<Consult> searchConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String
		reply, String orderByCol, String orderByType) {
		return getService().searchConsultsByGroupId(userId, groupId,
			adminUserGroupIds, type, layoutUuid, reply, orderByCol,
			orderByType);
	}

	public static List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType)
		{
		return getService().searchConsultsByGroupId(groupId, type, layoutUuid,
			reply, orderByCol, orderByType);
	}

	public static List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType,
		int start, int end) {
		return getService().searchConsultsByGroupId(groupId, type, layoutUuid,
			reply, orderByCol, orderByType, start, end);
	}

	public static Consult updateConsult(Consult consult) {
		return getService().updateConsult(consult);
	}

	/**
	 * Asks the tracker on every call instead of caching the result, so each operation reaches the
	 * implementation tracked at that moment, even one registered after this class was loaded.
	 */
	public static ConsultLocalService getService() {
		return _serviceTracker.getService();
	}

	private static ServiceTracker<ConsultLocalService, ConsultLocalService>
		_serviceTracker;

	static {
		// Runs once, when the class is first initialised, before any method here can reach
		// getService.
		Registry registry = RegistryUtil.getRegistry();

		_serviceTracker = registry.trackServices(ConsultLocalService.class);

		// The tracker follows registrations only once opened, so this must come after
		// trackServices and before any getService call.
		_serviceTracker.open();
	}
}
