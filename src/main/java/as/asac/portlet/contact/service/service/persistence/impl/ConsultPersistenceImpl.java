package as.asac.portlet.contact.service.service.persistence.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.model.impl.ConsultImpl;
import as.asac.portlet.contact.service.model.impl.ConsultModelImpl;
import as.asac.portlet.contact.service.service.persistence.ConsultPersistence;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;

import java.io.Serializable;

import java.util.Date;
import java.util.List;

/**
 * The persistence implementation for the consult service.
 *
 * @see ConsultPersistence
 */
@ProviderType
public class ConsultPersistenceImpl extends BasePersistenceImpl<Consult>
	implements ConsultPersistence {

	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never modify or reference this class directly. Always use {@link as.asac.portlet.contact.service.service.ConsultLocalServiceUtil} to access the consults.
	 */

	/**
	 * Returns all the consults where groupId = &#63;, newest first.
	 *
	 * @param groupId the group ID
	 * @return the matching consults
	 */
	@Override
	public List<Consult> findByGroupId(long groupId) {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_SELECT_CONSULT_WHERE +
					_FINDER_COLUMN_GROUPID_GROUPID_2 +
					ConsultModelImpl.ORDER_BY_JPQL);

			QueryPos qPos = QueryPos.getInstance(q);

			qPos.add(groupId);

			return (List<Consult>)QueryUtil.list(q, getDialect(),
				QueryUtil.ALL_POS, QueryUtil.ALL_POS);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Removes all the consults where groupId = &#63; from the database.
	 *
	 * @param groupId the group ID
	 */
	@Override
	public void removeByGroupId(long groupId) {
		for (Consult consult : findByGroupId(groupId)) {
			remove(consult);
		}
	}

	public ConsultPersistenceImpl() {
		setModelClass(Consult.class);
	}

	/**
	 * Creates a new consult with the primary key. Does not add the consult to the database.
	 *
	 * @param consultId the primary key for the new consult
	 * @return the new consult
	 */
	@Override
	public Consult create(long consultId) {
		Consult consult = new ConsultImpl();

		consult.setNew(true);
		consult.setPrimaryKey(consultId);

		return consult;
	}

	/**
	 * Removes the consult with the primary key from the database.
	 *
	 * @param consultId the primary key of the consult
	 * @return the consult that was removed
	 * @throws NoSuchModelException if a consult with the primary key could not be found
	 */
	@Override
	public Consult remove(long consultId) throws NoSuchModelException {
		return remove((Serializable)consultId);
	}

	/**
	 * Removes the consult with the primary key from the database.
	 *
	 * @param primaryKey the primary key of the consult
	 * @return the consult that was removed
	 * @throws NoSuchModelException if a consult with the primary key could not be found
	 */
	@Override
	public Consult remove(Serializable primaryKey)
		throws NoSuchModelException {

		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	protected Consult removeImpl(Consult consult) {
		Session session = null;

		try {
			session = openSession();

			if (!session.contains(consult)) {
				consult = (Consult)session.get(ConsultImpl.class,
						consult.getPrimaryKeyObj());
			}

			if (consult != null) {
				session.delete(consult);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return consult;
	}

	@Override
	protected Consult updateImpl(Consult consult) {
		boolean isNew = consult.isNew();

		ConsultModelImpl consultModelImpl = (ConsultModelImpl)consult;

		Date now = new Date();

		if (isNew && (consult.getCreateDate() == null)) {
			consult.setCreateDate(now);
		}

		if (!consultModelImpl.hasSetModifiedDate()) {
			consult.setModifiedDate(now);
		}

		Session session = null;

		try {
			session = openSession();

			if (isNew) {
				session.save(consult);

				consult.setNew(false);
			}
			else {
				consult = (Consult)session.merge(consult);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		consult.resetOriginalValues();

		return consult;
	}

	/**
	 * Returns the consult with the primary key or throws a {@link NoSuchModelException} if it could not be found.
	 *
	 * @param primaryKey the primary key of the consult
	 * @return the consult
	 * @throws NoSuchModelException if a consult with the primary key could not be found
	 */
	@Override
	public Consult findByPrimaryKey(Serializable primaryKey)
		throws NoSuchModelException {

		Consult consult = fetchByPrimaryKey(primaryKey);

		if (consult == null) {
			throw new NoSuchModelException(_NO_SUCH_ENTITY_WITH_PRIMARY_KEY +
				primaryKey);
		}

		return consult;
	}

	@Override
	public Consult findByPrimaryKey(long consultId)
		throws NoSuchModelException {

		return findByPrimaryKey((Serializable)consultId);
	}

	/**
	 * Returns the consult with the primary key or returns <code>null</code> if it could not be found.
	 *
	 * @param primaryKey the primary key of the consult
	 * @return the consult, or <code>null</code> if a consult with the primary key could not be found
	 */
	@Override
	public Consult fetchByPrimaryKey(Serializable primaryKey) {
		Session session = null;

		try {
			session = openSession();

			return (Consult)session.get(ConsultImpl.class, primaryKey);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Consult fetchByPrimaryKey(long consultId) {
		return fetchByPrimaryKey((Serializable)consultId);
	}

	/**
	 * Returns a range of all the consults, newest first.
	 *
	 * @param start the lower bound of the range of consults
	 * @param end the upper bound of the range of consults (not inclusive)
	 * @return the range of consults
	 */
	@Override
	public List<Consult> findAll(int start, int end) {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_SELECT_CONSULT +
					ConsultModelImpl.ORDER_BY_JPQL);

			return (List<Consult>)QueryUtil.list(q, getDialect(), start, end);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Returns the number of consults.
	 *
	 * @return the number of consults
	 */
	@Override
	public int countAll() {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_COUNT_CONSULT);

			Long count = (Long)q.uniqueResult();

			return count.intValue();
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	private static final String _SQL_SELECT_CONSULT = "SELECT consult FROM Consult consult";
	private static final String _SQL_SELECT_CONSULT_WHERE = "SELECT consult FROM Consult consult WHERE ";
	private static final String _SQL_COUNT_CONSULT = "SELECT COUNT(consult) FROM Consult consult";
	private static final String _FINDER_COLUMN_GROUPID_GROUPID_2 = "consult.groupId = ?";
	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY = "No Consult exists with the primary key ";
}
