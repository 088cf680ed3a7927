/*
 * Local service for consults that finds, counts, marks as read and deletes consults of a site
 * group through the persistence layer and Liferay dynamic queries. Each search and count method
 * builds the same group, type, layout and reply filters; the variants taking a user id then pass
 * the query to checkPermissions, which either leaves it open for admins, narrows it to consults
 * addressed to the user's user-group emails, or stops it from running. Failures are logged and
 * turned into an empty list, zero, false or null instead of being thrown.
 */
package as.asac.portlet.contact.service.service.impl;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.model.impl.ConsultImpl;
import as.asac.portlet.contact.service.service.ConsultLocalServiceUtil;
import as.asac.portlet.contact.service.service.base.ConsultLocalServiceBaseImpl;

import com.liferay.portal.kernel.dao.orm.Disjunction;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.UserGroup;
import com.liferay.portal.kernel.security.permission.PermissionChecker;
import com.liferay.portal.kernel.security.permission.PermissionCheckerFactoryUtil;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The implementation of the consult local service.
 *
 * <p>
 * All custom service methods should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link as.asac.portlet.contact.service.service.ConsultLocalService} interface.
 * </p>
 *
 * @see ConsultLocalServiceBaseImpl
 */
public class ConsultLocalServiceImpl extends ConsultLocalServiceBaseImpl {
	/*
	 * NOTE FOR DEVELOPERS:
	 *
	 * Never reference this class directly. Always use {@link
	 * as.asac.portlet.contact.service.service.ConsultLocalServiceUtil} to
	 * access the consult local service.
	 */
	private static Log log = LogFactoryUtil.getLog(ConsultLocalServiceImpl.class);

	/**
	 * Removes every consult of the group in one persistence call; no exception is caught here, so
	 * failures reach the caller.
	 */
	public void deleteAllByGroupId(long groupId){
		consultPersistence.removeByGroupId(groupId);
	}
	
	/**
	 * Creates a new instance of the object
	 * @return the new consult
	 */
    public Consult createConsultImpl(){
        //Creates a new Object
        return new ConsultImpl();
    }
    
    /**
	 * Updates the field 'read' in an existing consult from the Database
	 * @param  consultId - the ID of the consult
	 * @return boolean - true if success, false if not
     */
	public boolean readConsult(long consultId) {
		try {
			// An unknown id gives null here, which returns false without any update.
			Consult consult = consultPersistence.fetchByPrimaryKey(consultId);
			if (consult == null) {
				return false;
			}
			// The flag is only set in memory, so the update call below is what stores it.
			consult.setRead(true);
			consultPersistence.update(consult);
			return true;
		} catch (SystemException e) {
			// A persistence failure is logged and falls through to the false return below.
			log.error(e);
		}
		return false;
	}
	
	/**
	 * Returns a list of consults of one group
	 * @param  groupId - the ID of the group
	 * @return list - a list of consult objects
	 */
    public List<Consult> getConsultsByGroupId(long groupId) {
        // Stays null if the finder throws, so callers must handle null, unlike the search methods,
        // which return an empty list.
        List<Consult> list = null;
        try {
            list = consultPersistence.findByGroupId(groupId);
        } catch (SystemException e) {
			log.error(e);
        }
        return list;
    }
	
    /**
     * Permission-aware search: non-admins get only consults whose addressee matches one of their
     * user-group emails, and an empty list when permission is refused or the query fails.
     */
    public List<Consult> searchConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply, String orderByCol, String orderByType){
    	List<Consult> consults= new ArrayList<Consult>();
		// Build query
		DynamicQuery dynamicQuery=ConsultLocalServiceUtil.dynamicQuery();
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));
		// A type of -1 means any type, so no type filter is added.
		if (!Validator.equals(type, -1))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("type", type));
		if (Validator.isNotNull(layoutUuid))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("layoutUuid", layoutUuid));
		// The reply filter is a boolean that is true only for the exact value "reply"; any other
		// non-empty value, such as "pending", filters on false.
		if (Validator.isNotNull(reply))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("reply", Validator.equals(reply, "reply")));
		
		// Check Permissions
		User user = userPersistence.fetchByPrimaryKey(userId);
    	// Must run before the query executes, because for non-admins it appends the addressee
    	// filter to this same query; when it returns false the query is never run and the empty
    	// list is returned.
    	boolean check = checkPermissions(user, groupId, adminUserGroupIds, dynamicQuery);
    	log.debug("check: "+check);
    	if (check){
	        if (Validator.isNotNull(orderByCol)) {
	    		// Only "desc" sorts descending; any other value, including null, sorts ascending.
	    		// The column is used as a property name of the model.
	    		Order order = Validator.equals(orderByType, "desc")?OrderFactoryUtil.desc(orderByCol) : OrderFactoryUtil.asc(orderByCol);
	    		dynamicQuery.addOrder(order);
	    	}
			try {
				consults=ConsultLocalServiceUtil.dynamicQuery(dynamicQuery);
			} catch (SystemException e) {
				log.error(e);
			}
    	}
    	// Safe to call size here since consults starts as an empty list and is only replaced by a
    	// query result.
    	log.debug("consults: "+consults.size());
		return consults;
    }
    
    /**
     * Paged search without any permission check, so every consult of the group that matches the
     * filters can be returned.
     */
    public List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType, int start, int end){
    	List<Consult> consults= new ArrayList<Consult>();
		// Build query
		DynamicQuery dynamicQuery=ConsultLocalServiceUtil.dynamicQuery();
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));
		if (!Validator.equals(type, -1))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("type", type));
		if (Validator.isNotNull(layoutUuid))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("layoutUuid", layoutUuid));
		if (Validator.isNotNull(reply))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("reply", Validator.equals(reply, "reply")));
		
        if (Validator.isNotNull(orderByCol)) {
    		Order order = Validator.equals(orderByType, "desc")?OrderFactoryUtil.desc(orderByCol) : OrderFactoryUtil.asc(orderByCol);
    		dynamicQuery.addOrder(order);
    	}
		try {
			// start and end are handed unchanged to the dynamic query as its result range.
			consults=ConsultLocalServiceUtil.dynamicQuery(dynamicQuery,start,end);
		} catch (SystemException e) {
			log.error(e);
		}
		return consults;
    }
    
    /**
     * Counting twin of the permission-aware search; it applies the same filters and permission
     * narrowing so the count matches the listed rows, and returns 0 when permission is refused or
     * the query fails.
     */
    public int countConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply){
    	
    	int count=0;
		// Build query
		DynamicQuery dynamicQuery=ConsultLocalServiceUtil.dynamicQuery();
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));
		if (!Validator.equals(type, -1))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("type", type));
		if (Validator.isNotNull(layoutUuid))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("layoutUuid", layoutUuid));
		if (Validator.isNotNull(reply))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("reply", Validator.equals(reply, "reply")));
		// Check Permissions
		User user = userPersistence.fetchByPrimaryKey(userId);
    	boolean check = checkPermissions(user, groupId, adminUserGroupIds, dynamicQuery);
    	log.debug("check: "+check);
    	if (check){
    		try {
    			// The count is returned as a long and narrowed to int here.
    			count=(int)ConsultLocalServiceUtil.dynamicQueryCount(dynamicQuery);
    		} catch (SystemException e) {
    			log.error(e);
    		}
    	}
    	return count;
    }
    
    /**
     * Counts without a permission check, matching the paged search above.
     */
    public int countConsultsByGroupId(long groupId, int type, String layoutUuid, String reply){
    	
    	int count=0;
		// Build query
		DynamicQuery dynamicQuery=ConsultLocalServiceUtil.dynamicQuery();
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));
		if (!Validator.equals(type, -1))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("type", type));
		if (Validator.isNotNull(layoutUuid))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("layoutUuid", layoutUuid));
		if (Validator.isNotNull(reply))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("reply", Validator.equals(reply, "reply")));
		try {
			count=(int)ConsultLocalServiceUtil.dynamicQueryCount(dynamicQuery);
		} catch (SystemException e) {
			log.error(e);
		}
    	return count;
    }
    
    /**
     * Unpaged search without a permission check; same filters and ordering as the permission-aware
     * variant.
     */
    public List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType){
    	List<Consult> consults= new ArrayList<Consult>();
		// Build query
		DynamicQuery dynamicQuery=ConsultLocalServiceUtil.dynamicQuery();
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", groupId));
		if (!Validator.equals(type, -1))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("type", type));
		if (Validator.isNotNull(layoutUuid))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("layoutUuid", layoutUuid));
		if (Validator.isNotNull(reply))
			dynamicQuery.add(RestrictionsFactoryUtil.eq("reply", Validator.equals(reply, "reply")));

				
		if (Validator.isNotNull(orderByCol)) {
			Order order = Validator.equals(orderByType, "desc")?OrderFactoryUtil.desc(orderByCol) : OrderFactoryUtil.asc(orderByCol);
			dynamicQuery.addOrder(order);
		}
		try {
			consults=ConsultLocalServiceUtil.dynamicQuery(dynamicQuery);
		} catch (SystemException e) {
			log.error(e);
		}
		log.debug("consults: "+consults.size());
		return consults;
    }
    
	/**
	 * Returns true to let the query run and false to block it. Company admins, group admins and
	 * members of any user group listed in adminUserGroupIds leave the query unchanged; other users
	 * get an addressee filter added.
	 */
	private boolean checkPermissions(User user, long groupId, String[] adminUserGroupIds, DynamicQuery dynamicQuery){
    	boolean check=true;
		// Check Permissions
		try{
			PermissionChecker permissionChecker = PermissionCheckerFactoryUtil.getPermissionCheckerFactory().create(user);
			boolean companyAdmin=permissionChecker.isCompanyAdmin();
			boolean groupAdmin=permissionChecker.isGroupAdmin(groupId);
			boolean userGroupAdmin=false;
    		List<UserGroup> userGroups = user.getUserGroups();
    		for (UserGroup userGroup : userGroups){
    			// The admin ids arrive as strings, so each user group id is converted before
    			// comparing; for example, a user in group 20123 with adminUserGroupIds {"20123"}
    			// counts as a user-group admin.
    			if (ArrayUtil.contains(adminUserGroupIds, String.valueOf(userGroup.getUserGroupId()))){
    				userGroupAdmin=true;
    				break;
    			}
    		}
			log.debug("companyAdmin: "+companyAdmin);
			log.debug("groupAdmin: "+groupAdmin);
			log.debug("userGroupAdmin: "+userGroupAdmin);
			log.debug("userGroups: "+ListUtil.toString(user.getUserGroups(), "name"));
			if (!(companyAdmin || groupAdmin || userGroupAdmin)){
				// Non-admins only see consults addressed to one of their user groups' emails
				Set<String> emails = getEmails(user);
				// With no emails there is nothing to match the addressee against, so the query is
				// blocked rather than left unfiltered.
				if (emails.isEmpty()){
					check=false;
				} else {
					Disjunction disjunction = RestrictionsFactoryUtil.disjunction();
					for (String email : emails) {
						disjunction.add(PropertyFactoryUtil.forName("addressee").like("%" + email + "%"));
					}
					dynamicQuery.add(disjunction);
				}
				
			}
		}catch(Exception e1){
			// Any failure, including a user id that fetched no user, ends here and blocks the
			// query.
			check=false;
			log.error(e1);
		}
		return check;
	}

	/**
	 * For each user group, uses the expando attribute "email" when it is set and otherwise the
	 * description. Comma-separated values are split and trimmed, empty ones are skipped, and the set
	 * collapses duplicates.
	 */
	private Set<String> getEmails(User user){
		Set<String> emails = new HashSet<String>();
		List<UserGroup> userGroups = user.getUserGroups();
		for (UserGroup userGroup : userGroups){
			// When the attribute is missing the value starts empty, which lets the description be
			// used instead.
			String email = userGroup.getExpandoBridge().hasAttribute("email") ? (String) userGroup.getExpandoBridge().getAttribute("email") : "";
			if (Validator.isNull(email) && Validator.isNotNull(userGroup.getDescription()))
				email = userGroup.getDescription();
			if (Validator.isNotNull(email)){
				for (String em : email.split(",")){
					em = em.trim();
					if (Validator.isNotNull(em))
						emails.add(em);
				}
			}
		}
		// Logging only; the returned set is not changed.
		for (String email : emails){
			log.debug("email: "+email);
		}
		return emails;
	}

}
