package as.asac.portlet.contact.service.service;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;

/**
 * Provides the local service interface for Consult. Methods of this
 * service will not have security checks based on the propagated JAAS
 * credentials because this service can only be accessed from within the same
 * VM.
 *
 * @see ConsultLocalServiceUtil
 * @see as.asac.portlet.contact.service.service.base.ConsultLocalServiceBaseImpl
 * @see as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor =  {
	PortalException.class, SystemException.class})
public interface ConsultLocalService extends BaseLocalService,
	PersistedModelLocalService {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this interface directly. Always use {@link ConsultLocalServiceUtil} to access the consult local service. Add custom service methods to {@link as.asac.portlet.contact.service.service.impl.ConsultLocalServiceImpl} and rerun ServiceBuilder to automatically copy the method declarations to this interface.
	 */
	public Consult addConsult(Consult consult);

	public int countConsultsByGroupId(long userId, long groupId,
		String[] adminUserGroupIds, int type, String layoutUuid, String reply);

	public int countConsultsByGroupId(long groupId, int type,
		String layoutUuid, String reply);

	public Consult createConsult(long consultId);

	public Consult createConsultImpl();

	public void deleteAllByGroupId(long groupId);

	public Consult deleteConsult(Consult consult);

	public Consult deleteConsult(long consultId) throws PortalException;

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	public DynamicQuery dynamicQuery();

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	public Consult fetchConsult(long consultId);

	public ActionableDynamicQuery getActionableDynamicQuery();

	public Consult getConsult(long consultId) throws PortalException;

	public List<Consult> getConsults(int start, int end);

	public List<Consult> getConsultsByGroupId(long groupId);

	public int getConsultsCount();

	public IndexableActionableDynamicQuery getIndexableActionableDynamicQuery();

	public String getOSGiServiceIdentifier();

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	public boolean readConsult(long consultId);

	public List<Consult> searchConsultsByGroupId(long userId, long groupId,
		String[] adminUserGroupIds, int type, String layoutUuid, String reply,
		String orderByCol, String orderByType);

	public List<Consult> searchConsultsByGroupId(long groupId, int type,
		String layoutUuid, String reply, String orderByCol, String orderByType);

	public List<Consult> searchConsultsByGroupId(long groupId, int type,
		String layoutUuid, String reply, String orderByCol, String orderByType,
		int start, int end);

	public Consult updateConsult(Consult consult);
}
