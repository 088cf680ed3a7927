package as.asac.portlet.contact.service.service.persistence;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;

import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.service.persistence.BasePersistence;

import java.util.List;

/**
 * The persistence interface for the consult service.
 *
 * @see as.asac.portlet.contact.service.service.persistence.impl.ConsultPersistenceImpl
 */
@ProviderType
public interface ConsultPersistence extends BasePersistence<Consult> {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this interface directly. Always use {@link as.asac.portlet.contact.service.service.ConsultLocalServiceUtil} to access the consult persistence.
	 */

	/**
	 * Returns all the consults where groupId = &#63;, newest first.
	 *
	 * @param groupId the group ID
	 * @return the matching consults
	 */
	public List<Consult> findByGroupId(long groupId);

	/**
	 * Removes all the consults where groupId = &#63; from the database.
	 *
	 * @param groupId the group ID
	 */
	public void removeByGroupId(long groupId);

	/**
	 * Creates a new consult with the primary key. Does not add the consult to the database.
	 *
	 * @param consultId the primary key for the new consult
	 * @return the new consult
	 */
	public Consult create(long consultId);

	/**
	 * Removes the consult with the primary key from the database.
	 *
	 * @param consultId the primary key of the consult
	 * @return the consult that was removed
	 * @throws NoSuchModelException if a consult with the primary key could not be found
	 */
	public Consult remove(long consultId) throws NoSuchModelException;

	/**
	 * Returns the consult with the primary key or throws a {@link NoSuchModelException} if it could not be found.
	 *
	 * @param consultId the primary key of the consult
	 * @return the consult
	 * @throws NoSuchModelException if a consult with the primary key could not be found
	 */
	public Consult findByPrimaryKey(long consultId)
		throws NoSuchModelException;

	/**
	 * Returns the consult with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param consultId the primary key of the consult
	 * @return the consult, or <code>null</code> if a consult with the primary key could not be found
	 */
	public Consult fetchByPrimaryKey(long consultId);

	/**
	 * Returns a range of all the consults, newest first.
	 *
	 * @param start the lower bound of the range of consults
	 * @param end the upper bound of the range of consults (not inclusive)
	 * @return the range of consults
	 */
	public List<Consult> findAll(int start, int end);

	/**
	 * Returns the number of consults.
	 *
	 * @return the number of consults
	 */
	public int countAll();
}
