/*
 * Maps one row of the lportal_contact table, a contact enquiry with sender details, response
 * channel fields, flags and audit dates, onto an in-memory Liferay model with a getter and setter
 * per column. Two static maps, built once in class initialisation, link attribute names to those
 * getters and setters; getModelAttributes, setModelAttributes, toString and toXmlString all go
 * through them. Changes to groupId, type, layoutUuid and createDate are recorded in a column
 * bitmask, and the first prior value of the first three is kept until resetOriginalValues clears
 * the tracking. The instance can also be copied into a cache model, cloned, wrapped in an escaping
 * proxy, and compared by creation date.
 */
package as.asac.portlet.contact.service.model.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;
import as.asac.portlet.contact.service.model.ConsultModel;

import com.liferay.expando.kernel.model.ExpandoBridge;
import com.liferay.expando.kernel.util.ExpandoBridgeFactoryUtil;
import com.liferay.portal.kernel.bean.AutoEscapeBeanHandler;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.model.User;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.service.UserLocalServiceUtil;
import com.liferay.portal.kernel.util.DateUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.ProxyUtil;
import com.liferay.portal.kernel.util.StringBundler;

import contact.service.util.ServiceProps;

import java.io.Serializable;

import java.sql.Types;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The base model implementation for the Consult entity. Represents a row in the &quot;lportal_contact&quot; database table, with each column mapped to a property of this class.
 *
 * @see ConsultImpl
 * @see Consult
 * @see as.asac.portlet.contact.service.model.ConsultModel
 */
@ProviderType
public class ConsultModelImpl extends BaseModelImpl<Consult>
	implements ConsultModel {

	/**
	 * Physical table name; it must match the name used in TABLE_SQL_CREATE, TABLE_SQL_DROP and
	 * ORDER_BY_SQL.
	 */
	public static final String TABLE_NAME = "lportal_contact";

	/**
	 * One {column name, java.sql.Types code} pair per column, 43 in all, in table order. Column
	 * names such as type_, number_ and read_ carry a trailing underscore, while the matching
	 * attribute keys registered below drop it ("type", "number", "read").
	 */
	public static final Object[][] TABLE_COLUMNS = {
		{"consultId", Types.BIGINT}, {"companyId", Types.BIGINT},
		{"groupId", Types.BIGINT}, {"userId", Types.BIGINT},
		{"userName", Types.VARCHAR}, {"createDate", Types.TIMESTAMP},
		{"modifiedDate", Types.TIMESTAMP}, {"type_", Types.INTEGER},
		{"name", Types.VARCHAR}, {"surname", Types.VARCHAR},
		{"phone", Types.VARCHAR}, {"mobile", Types.VARCHAR},
		{"document", Types.VARCHAR}, {"mail", Types.VARCHAR},
		{"address", Types.VARCHAR}, {"number_", Types.VARCHAR},
		{"floorGate", Types.VARCHAR}, {"location", Types.VARCHAR},
		{"province", Types.VARCHAR}, {"cp", Types.VARCHAR},
		{"enterprise", Types.VARCHAR}, {"categorization", Types.VARCHAR},
		{"subject", Types.VARCHAR}, {"query", Types.VARCHAR},
		{"attached", Types.VARCHAR}, {"typeResponse", Types.INTEGER},
		{"dataResponse", Types.VARCHAR}, {"phoneResponse", Types.VARCHAR},
		{"mailResponse", Types.VARCHAR}, {"faxResponse", Types.VARCHAR},
		{"otherResponse", Types.VARCHAR}, {"languageResponse", Types.VARCHAR},
		{"privacy", Types.BOOLEAN}, {"read_", Types.BOOLEAN},
		{"resend", Types.BOOLEAN}, {"response", Types.VARCHAR},
		{"reply", Types.BOOLEAN}, {"dateResponse", Types.TIMESTAMP},
		{"layoutUuid", Types.VARCHAR}, {"addressee", Types.VARCHAR},
		{"userAttached", Types.VARCHAR}, {"resendToTrace", Types.VARCHAR},
		{"resendByTrace", Types.VARCHAR}
	};

	/**
	 * Same column-to-type pairs as TABLE_COLUMNS, keyed for lookup by column name; a HashMap, so
	 * iterating it does not follow table order. Any column added to TABLE_COLUMNS has to be added
	 * to the static block below as well.
	 */
	public static final Map<String, Integer> TABLE_COLUMNS_MAP =
		new HashMap<String, Integer>();

	static {
		TABLE_COLUMNS_MAP.put("consultId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("companyId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("groupId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("userId", Types.BIGINT);
		TABLE_COLUMNS_MAP.put("userName", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("createDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("modifiedDate", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("type_", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("name", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("surname", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("phone", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("mobile", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("document", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("mail", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("address", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("number_", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("floorGate", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("location", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("province", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("cp", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("enterprise", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("categorization", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("subject", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("query", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("attached", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("typeResponse", Types.INTEGER);
		TABLE_COLUMNS_MAP.put("dataResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("phoneResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("mailResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("faxResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("otherResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("languageResponse", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("privacy", Types.BOOLEAN);
		TABLE_COLUMNS_MAP.put("read_", Types.BOOLEAN);
		TABLE_COLUMNS_MAP.put("resend", Types.BOOLEAN);
		TABLE_COLUMNS_MAP.put("response", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("reply", Types.BOOLEAN);
		TABLE_COLUMNS_MAP.put("dateResponse", Types.TIMESTAMP);
		TABLE_COLUMNS_MAP.put("layoutUuid", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("addressee", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("userAttached", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("resendToTrace", Types.VARCHAR);
		TABLE_COLUMNS_MAP.put("resendByTrace", Types.VARCHAR);
	}

	/**
	 * DDL for the table: consultId is the only non-null column and the primary key; the longer
	 * free-text columns (mail, address, subject, query, response, addressee) are declared TEXT,
	 * most other strings VARCHAR(75) and surname VARCHAR(255).
	 */
	public static final String TABLE_SQL_CREATE =
		"create table lportal_contact (consultId LONG not null primary key,companyId LONG,groupId LONG,userId LONG,userName VARCHAR(75) null,createDate DATE null,modifiedDate DATE null,type_ INTEGER,name VARCHAR(75) null,surname VARCHAR(255) null,phone VARCHAR(75) null,mobile VARCHAR(75) null,document VARCHAR(75) null,mail TEXT null,address TEXT null,number_ VARCHAR(75) null,floorGate VARCHAR(75) null,location VARCHAR(75) null,province VARCHAR(75) null,cp VARCHAR(75) null,enterprise VARCHAR(75) null,categorization VARCHAR(75) null,subject TEXT null,query TEXT null,attached VARCHAR(75) null,typeResponse INTEGER,dataResponse VARCHAR(75) null,phoneResponse VARCHAR(75) null,mailResponse VARCHAR(75) null,faxResponse VARCHAR(75) null,otherResponse VARCHAR(75) null,languageResponse VARCHAR(75) null,privacy BOOLEAN,read_ BOOLEAN,resend BOOLEAN,response TEXT null,reply BOOLEAN,dateResponse DATE null,layoutUuid VARCHAR(75) null,addressee TEXT null,userAttached VARCHAR(75) null,resendToTrace VARCHAR(75) null,resendByTrace VARCHAR(75) null)";

	/**
	 * Drops the whole table, including every stored enquiry.
	 */
	public static final String TABLE_SQL_DROP = "drop table lportal_contact";

	/**
	 * Default ordering, newest createDate first, for entity queries that use the "consult" alias;
	 * ORDER_BY_SQL below is the same ordering on the table name, and compareTo applies the same
	 * rule in memory.
	 */
	public static final String ORDER_BY_JPQL =
		" ORDER BY consult.createDate DESC";

	public static final String ORDER_BY_SQL =
		" ORDER BY lportal_contact.createDate DESC";

	/**
	 * Bean names of the portal data source, session factory and transaction manager that this
	 * entity is bound to.
	 */
	public static final String DATA_SOURCE = "liferayDataSource";

	public static final String SESSION_FACTORY = "liferaySessionFactory";

	public static final String TX_MANAGER = "liferayTransactionManager";

	/**
	 * Read from the service properties under a key specific to this model; GetterUtil.getBoolean
	 * falls back to true when the property is missing, so the entity cache is on unless turned off
	 * explicitly. FINDER_CACHE_ENABLED uses the same rule.
	 */
	public static final boolean ENTITY_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.entity.cache.enabled.as.asac.portlet.contact.service.model.Consult"),
		true);

	public static final boolean FINDER_CACHE_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.finder.cache.enabled.as.asac.portlet.contact.service.model.Consult"),
		true);

	/**
	 * Whether column-bitmask tracking is enabled, read the same way with a default of true;
	 * nothing in this class reads the flag, and the setters update _columnBitmask regardless.
	 */
	public static final boolean COLUMN_BITMASK_ENABLED = GetterUtil.getBoolean(
		ServiceProps.get(
			"value.object.column.bitmask.enabled.as.asac.portlet.contact.service.model.Consult"),
		true);

	/**
	 * Single-bit masks, one per tracked column, OR-ed into _columnBitmask by the matching setter;
	 * for example setGroupId followed by setType leaves the mask at 1 | 4 = 5.
	 */
	public static final long GROUPID_COLUMN_BITMASK = 1L;

	public static final long LAYOUTUUID_COLUMN_BITMASK = 2L;

	public static final long TYPE_COLUMN_BITMASK = 4L;

	public static final long CREATEDATE_COLUMN_BITMASK = 8L;

	/**
	 * No default is passed, so GetterUtil.getLong yields 0 when the property is absent or not a
	 * number.
	 */
	public static final long LOCK_EXPIRATION_TIME = GetterUtil.getLong(
		ServiceProps.get(
			"lock.expiration.time.as.asac.portlet.contact.service.model.Consult"));

	/**
	 * Attribute name to getter, shared by all instances and unmodifiable after the static block;
	 * iteration order is the registration order below.
	 */
	private static final Map<String, Function<Consult, Object>>
		_attributeGetterFunctions;
	/**
	 * Attribute name to setter taking an Object; each setter casts the value to its own type, so a
	 * value of the wrong type throws ClassCastException, and null for a primitive attribute throws
	 * NullPointerException on unboxing.
	 */
	private static final Map<String, BiConsumer<Consult, Object>>
		_attributeSetterBiConsumers;

	static {
		// LinkedHashMap keeps insertion order, which is the order toString and toXmlString print
		// the attributes in.
		Map<String, Function<Consult, Object>> attributeGetterFunctions =
			new LinkedHashMap<String, Function<Consult, Object>>();
		// Built with a wildcard value type so each method reference can be cast to its exact
		// parameter type (Long, String, Date, Integer, Boolean); the raw cast at the end widens it
		// to accept Object.
		Map<String, BiConsumer<Consult, ?>> attributeSetterBiConsumers =
			new LinkedHashMap<String, BiConsumer<Consult, ?>>();

		attributeGetterFunctions.put("consultId", Consult::getConsultId);
		attributeSetterBiConsumers.put(
			"consultId", (BiConsumer<Consult, Long>)Consult::setConsultId);
		attributeGetterFunctions.put("companyId", Consult::getCompanyId);
		attributeSetterBiConsumers.put(
			"companyId", (BiConsumer<Consult, Long>)Consult::setCompanyId);
		attributeGetterFunctions.put("groupId", Consult::getGroupId);
		attributeSetterBiConsumers.put(
			"groupId", (BiConsumer<Consult, Long>)Consult::setGroupId);
		attributeGetterFunctions.put("userId", Consult::getUserId);
		attributeSetterBiConsumers.put(
			"userId", (BiConsumer<Consult, Long>)Consult::setUserId);
		attributeGetterFunctions.put("userName", Consult::getUserName);
		attributeSetterBiConsumers.put(
			"userName", (BiConsumer<Consult, String>)Consult::setUserName);
		attributeGetterFunctions.put("createDate", Consult::getCreateDate);
		attributeSetterBiConsumers.put(
			"createDate", (BiConsumer<Consult, Date>)Consult::setCreateDate);
		attributeGetterFunctions.put("modifiedDate", Consult::getModifiedDate);
		attributeSetterBiConsumers.put(
			"modifiedDate", (BiConsumer<Consult, Date>)Consult::setModifiedDate);
		// Attribute key "type" maps to the column type_; the same key-versus-column difference
		// applies to "number" and "read".
		attributeGetterFunctions.put("type", Consult::getType);
		attributeSetterBiConsumers.put(
			"type", (BiConsumer<Consult, Integer>)Consult::setType);
		attributeGetterFunctions.put("name", Consult::getName);
		attributeSetterBiConsumers.put(
			"name", (BiConsumer<Consult, String>)Consult::setName);
		attributeGetterFunctions.put("surname", Consult::getSurname);
		attributeSetterBiConsumers.put(
			"surname", (BiConsumer<Consult, String>)Consult::setSurname);
		attributeGetterFunctions.put("phone", Consult::getPhone);
		attributeSetterBiConsumers.put(
			"phone", (BiConsumer<Consult, String>)Consult::setPhone);
		attributeGetterFunctions.put("mobile", Consult::getMobile);
		attributeSetterBiConsumers.put(
			"mobile", (BiConsumer<Consult, String>)Consult::setMobile);
		attributeGetterFunctions.put("document", Consult::getDocument);
		attributeSetterBiConsumers.put(
			"document", (BiConsumer<Consult, String>)Consult::setDocument);
		attributeGetterFunctions.put("mail", Consult::getMail);
		attributeSetterBiConsumers.put(
			"mail", (BiConsumer<Consult, String>)Consult::setMail);
		attributeGetterFunctions.put("address", Consult::getAddress);
		attributeSetterBiConsumers.put(
			"address", (BiConsumer<Consult, String>)Consult::setAddress);
		attributeGetterFunctions.put("number", Consult::getNumber);
		attributeSetterBiConsumers.put(
			"number", (BiConsumer<Consult, String>)Consult::setNumber);
		attributeGetterFunctions.put("floorGate", Consult::getFloorGate);
		attributeSetterBiConsumers.put(
			"floorGate", (BiConsumer<Consult, String>)Consult::setFloorGate);
		attributeGetterFunctions.put("location", Consult::getLocation);
		attributeSetterBiConsumers.put(
			"location", (BiConsumer<Consult, String>)Consult::setLocation);
		attributeGetterFunctions.put("province", Consult::getProvince);
		attributeSetterBiConsumers.put(
			"province", (BiConsumer<Consult, String>)Consult::setProvince);
		attributeGetterFunctions.put("cp", Consult::getCp);
		attributeSetterBiConsumers.put(
			"cp", (BiConsumer<Consult, String>)Consult::setCp);
		attributeGetterFunctions.put("enterprise", Consult::getEnterprise);
		attributeSetterBiConsumers.put(
			"enterprise", (BiConsumer<Consult, String>)Consult::setEnterprise);
		attributeGetterFunctions.put(
			"categorization", Consult::getCategorization);
		attributeSetterBiConsumers.put(
			"categorization",
			(BiConsumer<Consult, String>)Consult::setCategorization);
		attributeGetterFunctions.put("subject", Consult::getSubject);
		attributeSetterBiConsumers.put(
			"subject", (BiConsumer<Consult, String>)Consult::setSubject);
		attributeGetterFunctions.put("query", Consult::getQuery);
		attributeSetterBiConsumers.put(
			"query", (BiConsumer<Consult, String>)Consult::setQuery);
		attributeGetterFunctions.put("attached", Consult::getAttached);
		attributeSetterBiConsumers.put(
			"attached", (BiConsumer<Consult, String>)Consult::setAttached);
		attributeGetterFunctions.put("typeResponse", Consult::getTypeResponse);
		attributeSetterBiConsumers.put(
			"typeResponse", (BiConsumer<Consult, Integer>)Consult::setTypeResponse);
		attributeGetterFunctions.put("dataResponse", Consult::getDataResponse);
		attributeSetterBiConsumers.put(
			"dataResponse", (BiConsumer<Consult, String>)Consult::setDataResponse);
		attributeGetterFunctions.put(
			"phoneResponse", Consult::getPhoneResponse);
		attributeSetterBiConsumers.put(
			"phoneResponse",
			(BiConsumer<Consult, String>)Consult::setPhoneResponse);
		attributeGetterFunctions.put("mailResponse", Consult::getMailResponse);
		attributeSetterBiConsumers.put(
			"mailResponse", (BiConsumer<Consult, String>)Consult::setMailResponse);
		attributeGetterFunctions.put("faxResponse", Consult::getFaxResponse);
		attributeSetterBiConsumers.put(
			"faxResponse", (BiConsumer<Consult, String>)Consult::setFaxResponse);
		attributeGetterFunctions.put(
			"otherResponse", Consult::getOtherResponse);
		attributeSetterBiConsumers.put(
			"otherResponse",
			(BiConsumer<Consult, String>)Consult::setOtherResponse);
		attributeGetterFunctions.put(
			"languageResponse", Consult::getLanguageResponse);
		attributeSetterBiConsumers.put(
			"languageResponse",
			(BiConsumer<Consult, String>)Consult::setLanguageResponse);
		attributeGetterFunctions.put("privacy", Consult::getPrivacy);
		attributeSetterBiConsumers.put(
			"privacy", (BiConsumer<Consult, Boolean>)Consult::setPrivacy);
		attributeGetterFunctions.put("read", Consult::getRead);
		attributeSetterBiConsumers.put(
			"read", (BiConsumer<Consult, Boolean>)Consult::setRead);
		attributeGetterFunctions.put("resend", Consult::getResend);
		attributeSetterBiConsumers.put(
			"resend", (BiConsumer<Consult, Boolean>)Consult::setResend);
		attributeGetterFunctions.put("response", Consult::getResponse);
		attributeSetterBiConsumers.put(
			"response", (BiConsumer<Consult, String>)Consult::setResponse);
		attributeGetterFunctions.put("reply", Consult::getReply);
		attributeSetterBiConsumers.put(
			"reply", (BiConsumer<Consult, Boolean>)Consult::setReply);
		attributeGetterFunctions.put(
			"dateResponse", Consult::getDateResponse);
		attributeSetterBiConsumers.put(
			"dateResponse",
			(BiConsumer<Consult, Date>)Consult::setDateResponse);
		attributeGetterFunctions.put("layoutUuid", Consult::getLayoutUuid);
		attributeSetterBiConsumers.put(
			"layoutUuid", (BiConsumer<Consult, String>)Consult::setLayoutUuid);
		attributeGetterFunctions.put("addressee", Consult::getAddressee);
		attributeSetterBiConsumers.put(
			"addressee", (BiConsumer<Consult, String>)Consult::setAddressee);
		attributeGetterFunctions.put("userAttached", Consult::getUserAttached);
		attributeSetterBiConsumers.put(
			"userAttached",
			(BiConsumer<Consult, String>)Consult::setUserAttached);
		attributeGetterFunctions.put("resendToTrace", Consult::getResendToTrace);
		attributeSetterBiConsumers.put(
			"resendToTrace",
			(BiConsumer<Consult, String>)Consult::setResendToTrace);
		attributeGetterFunctions.put("resendByTrace", Consult::getResendByTrace);
		attributeSetterBiConsumers.put(
			"resendByTrace",
			(BiConsumer<Consult, String>)Consult::setResendByTrace);

		// Wrapped read-only so no caller can add or replace an accessor for every instance at
		// once.
		_attributeGetterFunctions = Collections.unmodifiableMap(
			attributeGetterFunctions);
		// The raw Map cast drops the wildcard so the map can be exposed with Object-typed setters;
		// it is unchecked, which is why a wrong value type only fails when the setter runs.
		_attributeSetterBiConsumers = Collections.unmodifiableMap(
			(Map)attributeSetterBiConsumers);
	}

	/**
	 * The primary key is consultId itself; there is no separate key field.
	 */
	@Override
	public long getPrimaryKey() {
		return _consultId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setConsultId(primaryKey);
	}

	/**
	 * Returns consultId boxed as a Long.
	 */
	@Override
	public Serializable getPrimaryKeyObj() {
		return _consultId;
	}

	/**
	 * The argument must be a Long: any other type throws ClassCastException and null throws
	 * NullPointerException when unboxed. The value goes through setPrimaryKey, so it ends in
	 * setConsultId.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey((Long)primaryKeyObj);
	}

	@Override
	public Class<?> getModelClass() {
		return Consult.class;
	}

	@Override
	public String getModelClassName() {
		return Consult.class.getName();
	}

	/**
	 * Produces one entry per registered getter, 43 in all, plus two cache flags, so the map has 45
	 * entries; string attributes come back as "" rather than null because they are read through
	 * their getters.
	 */
	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		Map<String, Function<Consult, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		for (Map.Entry<String, Function<Consult, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Consult, Object> attributeGetterFunction = entry.getValue();

			// The cast lets the shared Consult-typed getter run against this instance, so the
			// class must only ever be instantiated as a Consult implementation.
			attributes.put(
				attributeName, attributeGetterFunction.apply((Consult)this));
		}

		// These two keys have no setter, so setModelAttributes silently skips them when the same
		// map is fed back in.
		attributes.put("entityCacheEnabled", isEntityCacheEnabled());
		attributes.put("finderCacheEnabled", isFinderCacheEnabled());

		return attributes;
	}

	/**
	 * Applies each entry whose key matches a registered setter, in the order of the given map;
	 * unknown keys are ignored, and an empty map changes nothing. Values pass through the normal
	 * setters, so setting groupId, type, layoutUuid or createDate this way also updates the
	 * bitmask and the original-value tracking.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		Map<String, BiConsumer<Consult, Object>> attributeSetterBiConsumers =
			getAttributeSetterBiConsumers();

		for (Map.Entry<String, Object> entry : attributes.entrySet()) {
			String attributeName = entry.getKey();

			BiConsumer<Consult, Object> attributeSetterBiConsumer =
				attributeSetterBiConsumers.get(attributeName);

			// A missing setter means an unknown or read-only key, which is skipped instead of
			// raising an error.
			if (attributeSetterBiConsumer != null) {
				attributeSetterBiConsumer.accept(
					(Consult)this, entry.getValue());
			}
		}
	}

	/**
	 * Returns the shared read-only map itself, not a copy; the setter accessor below does the
	 * same.
	 */
	public Map<String, Function<Consult, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	public Map<String, BiConsumer<Consult, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	@Override
	public long getConsultId() {
		return _consultId;
	}

	@Override
	public void setConsultId(long consultId) {
		_consultId = consultId;
	}

	@Override
	public long getCompanyId() {
		return _companyId;
	}

	@Override
	public void setCompanyId(long companyId) {
		_companyId = companyId;
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	/**
	 * Records that groupId changed and, on the first change since the last resetOriginalValues,
	 * keeps the value it had before. Example: groupId 10, setGroupId(20), then setGroupId(30)
	 * leaves _originalGroupId at 10 and _groupId at 30.
	 */
	@Override
	public void setGroupId(long groupId) {
		// Bit 1 is set even when the new value equals the current one.
		_columnBitmask |= GROUPID_COLUMN_BITMASK;

		// The flag makes sure only the first change after a reset captures the original value.
		if (!_setOriginalGroupId) {
			_setOriginalGroupId = true;

			_originalGroupId = _groupId;
		}

		_groupId = groupId;
	}

	/**
	 * Holds the groupId as of the last resetOriginalValues, or the value before the first
	 * setGroupId since then.
	 */
	public long getOriginalGroupId() {
		return _originalGroupId;
	}

	@Override
	public long getUserId() {
		return _userId;
	}

	@Override
	public void setUserId(long userId) {
		_userId = userId;
	}

	/**
	 * Resolves the uuid through the portal user service on each call, using the stored userId;
	 * nothing is cached on this model.
	 */
	@Override
	public String getUserUuid() {
		try {
			User user = UserLocalServiceUtil.getUserById(getUserId());

			return user.getUuid();
		}
		catch (PortalException pe) {
			// A user that cannot be loaded, for example a userId of 0 or a deleted user, yields an
			// empty uuid instead of an exception.
			return "";
		}
	}

	@Override
	public void setUserUuid(String userUuid) {
	}

	/**
	 * Like every String getter here, null is reported as "", so callers never see null;
	 * toCacheModel turns "" back into null.
	 */
	@Override
	public String getUserName() {
		if (_userName == null) {
			return "";
		}
		else {
			return _userName;
		}
	}

	@Override
	public void setUserName(String userName) {
		_userName = userName;
	}

	@Override
	public Date getCreateDate() {
		return _createDate;
	}

	/**
	 * Unlike the other tracked setters, this one sets every bit of the mask rather than one bit.
	 */
	@Override
	public void setCreateDate(Date createDate) {
		// -1L has all 64 bits set, so after this call every bitmask check, including 8 for
		// createDate, reports a change.
		_columnBitmask = -1L;

		_createDate = createDate;
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	/**
	 * True once setModifiedDate has been called since the last resetOriginalValues, even if it was
	 * called with null.
	 */
	public boolean hasSetModifiedDate() {
		return _setModifiedDate;
	}

	/**
	 * Marks the date as explicitly set, so callers can tell a deliberate value from one left
	 * untouched.
	 */
	@Override
	public void setModifiedDate(Date modifiedDate) {
		_setModifiedDate = true;

		_modifiedDate = modifiedDate;
	}

	@Override
	public int getType() {
		return _type;
	}

	/**
	 * Same tracking as setGroupId, using bit 4 and _setOriginalType: only the first change after a
	 * reset stores the prior type.
	 */
	@Override
	public void setType(int type) {
		_columnBitmask |= TYPE_COLUMN_BITMASK;

		if (!_setOriginalType) {
			_setOriginalType = true;

			_originalType = _type;
		}

		_type = type;
	}

	/**
	 * The type as of the last reset, or before the first setType since then.
	 */
	public int getOriginalType() {
		return _originalType;
	}

	/**
	 * Null is replaced by "" on read, while the field itself keeps the null; the other String
	 * getters of this class follow the same rule.
	 */
	@Override
	public String getName() {
		if (_name == null) {
			return "";
		}
		else {
			return _name;
		}
	}

	@Override
	public void setName(String name) {
		_name = name;
	}

	@Override
	public String getSurname() {
		if (_surname == null) {
			return "";
		}
		else {
			return _surname;
		}
	}

	@Override
	public void setSurname(String surname) {
		_surname = surname;
	}

	@Override
	public String getPhone() {
		if (_phone == null) {
			return "";
		}
		else {
			return _phone;
		}
	}

	@Override
	public void setPhone(String phone) {
		_phone = phone;
	}

	@Override
	public String getMobile() {
		if (_mobile == null) {
			return "";
		}
		else {
			return _mobile;
		}
	}

	@Override
	public void setMobile(String mobile) {
		_mobile = mobile;
	}

	@Override
	public String getDocument() {
		if (_document == null) {
			return "";
		}
		else {
			return _document;
		}
	}

	@Override
	public void setDocument(String document) {
		_document = document;
	}

	@Override
	public String getMail() {
		if (_mail == null) {
			return "";
		}
		else {
			return _mail;
		}
	}

	@Override
	public void setMail(String mail) {
		_mail = mail;
	}

	@Override
	public String getAddress() {
		if (_address == null) {
			return "";
		}
		else {
			return _address;
		}
	}

	@Override
	public void setAddress(String address) {
		_address = address;
	}

	@Override
	public String getNumber() {
		if (_number == null) {
			return "";
		}
		else {
			return _number;
		}
	}

	@Override
	public void setNumber(String number) {
		_number = number;
	}

	@Override
	public String getFloorGate() {
		if (_floorGate == null) {
			return "";
		}
		else {
			return _floorGate;
		}
	}

	@Override
	public void setFloorGate(String floorGate) {
		_floorGate = floorGate;
	}

	@Override
	public String getLocation() {
		if (_location == null) {
			return "";
		}
		else {
			return _location;
		}
	}

	@Override
	public void setLocation(String location) {
		_location = location;
	}

	@Override
	public String getProvince() {
		if (_province == null) {
			return "";
		}
		else {
			return _province;
		}
	}

	@Override
	public void setProvince(String province) {
		_province = province;
	}

	@Override
	public String getCp() {
		if (_cp == null) {
			return "";
		}
		else {
			return _cp;
		}
	}

	@Override
	public void setCp(String cp) {
		_cp = cp;
	}

	@Override
	public String getEnterprise() {
		if (_enterprise == null) {
			return "";
		}
		else {
			return _enterprise;
		}
	}

	@Override
	public void setEnterprise(String enterprise) {
		_enterprise = enterprise;
	}

	@Override
	public String getCategorization() {
		if (_categorization == null) {
			return "";
		}
		else {
			return _categorization;
		}
	}

	@Override
	public void setCategorization(String categorization) {
		_categorization = categorization;
	}

	@Override
	public String getSubject() {
		if (_subject == null) {
			return "";
		}
		else {
			return _subject;
		}
	}

	@Override
	public void setSubject(String subject) {
		_subject = subject;
	}

	@Override
	public String getQuery() {
		if (_query == null) {
			return "";
		}
		else {
			return _query;
		}
	}

	@Override
	public void setQuery(String query) {
		_query = query;
	}

	@Override
	public String getAttached() {
		if (_attached == null) {
			return "";
		}
		else {
			return _attached;
		}
	}

	@Override
	public void setAttached(String attached) {
		_attached = attached;
	}

	/**
	 * Plain int with no tracking, unlike the tracked type attribute; a new instance starts at 0.
	 */
	@Override
	public int getTypeResponse() {
		return _typeResponse;
	}

	@Override
	public void setTypeResponse(int typeResponse) {
		_typeResponse = typeResponse;
	}

	@Override
	public String getDataResponse() {
		if (_dataResponse == null) {
			return "";
		}
		else {
			return _dataResponse;
		}
	}

	@Override
	public void setDataResponse(String dataResponse) {
		_dataResponse = dataResponse;
	}

	@Override
	public String getPhoneResponse() {
		if (_phoneResponse == null) {
			return "";
		}
		else {
			return _phoneResponse;
		}
	}

	@Override
	public void setPhoneResponse(String phoneResponse) {
		_phoneResponse = phoneResponse;
	}

	@Override
	public String getMailResponse() {
		if (_mailResponse == null) {
			return "";
		}
		else {
			return _mailResponse;
		}
	}

	@Override
	public void setMailResponse(String mailResponse) {
		_mailResponse = mailResponse;
	}

	@Override
	public String getFaxResponse() {
		if (_faxResponse == null) {
			return "";
		}
		else {
			return _faxResponse;
		}
	}

	@Override
	public void setFaxResponse(String faxResponse) {
		_faxResponse = faxResponse;
	}

	@Override
	public String getOtherResponse() {
		if (_otherResponse == null) {
			return "";
		}
		else {
			return _otherResponse;
		}
	}

	@Override
	public void setOtherResponse(String otherResponse) {
		_otherResponse = otherResponse;
	}

	@Override
	public String getLanguageResponse() {
		if (_languageResponse == null) {
			return "";
		}
		else {
			return _languageResponse;
		}
	}

	@Override
	public void setLanguageResponse(String languageResponse) {
		_languageResponse = languageResponse;
	}

	/**
	 * getPrivacy and isPrivacy return the same field; both forms exist for each boolean attribute
	 * (privacy, read, resend, reply), and a new instance starts at false.
	 */
	@Override
	public boolean getPrivacy() {
		return _privacy;
	}

	@Override
	public boolean isPrivacy() {
		return _privacy;
	}

	@Override
	public void setPrivacy(boolean privacy) {
		_privacy = privacy;
	}

	@Override
	public boolean getRead() {
		return _read;
	}

	@Override
	public boolean isRead() {
		return _read;
	}

	@Override
	public void setRead(boolean read) {
		_read = read;
	}

	@Override
	public boolean getResend() {
		return _resend;
	}

	@Override
	public boolean isResend() {
		return _resend;
	}

	@Override
	public void setResend(boolean resend) {
		_resend = resend;
	}

	@Override
	public String getResponse() {
		if (_response == null) {
			return "";
		}
		else {
			return _response;
		}
	}

	@Override
	public void setResponse(String response) {
		_response = response;
	}

	@Override
	public boolean getReply() {
		return _reply;
	}

	@Override
	public boolean isReply() {
		return _reply;
	}

	@Override
	public void setReply(boolean reply) {
		_reply = reply;
	}

	/**
	 * Unlike the String getters, date getters return null unchanged when no date is set.
	 */
	@Override
	public Date getDateResponse() {
		return _dateResponse;
	}

	@Override
	public void setDateResponse(Date dateResponse) {
		_dateResponse = dateResponse;
	}

	@Override
	public String getLayoutUuid() {
		if (_layoutUuid == null) {
			return "";
		}
		else {
			return _layoutUuid;
		}
	}

	/**
	 * Tracks changes with bit 2; the prior value is taken only while _originalLayoutUuid is null,
	 * instead of by a separate flag as for groupId and type.
	 */
	@Override
	public void setLayoutUuid(String layoutUuid) {
		_columnBitmask |= LAYOUTUUID_COLUMN_BITMASK;

		// After resetOriginalValues the stored original equals the current layoutUuid, so this
		// branch runs again only if that value was null.
		if (_originalLayoutUuid == null) {
			_originalLayoutUuid = _layoutUuid;
		}

		_layoutUuid = layoutUuid;
	}

	/**
	 * GetterUtil.getString turns a null original into "", matching getLayoutUuid.
	 */
	public String getOriginalLayoutUuid() {
		return GetterUtil.getString(_originalLayoutUuid);
	}

	@Override
	public String getAddressee() {
		if (_addressee == null) {
			return "";
		}
		else {
			return _addressee;
		}
	}

	@Override
	public void setAddressee(String addressee) {
		_addressee = addressee;
	}

	@Override
	public String getUserAttached() {
		if (_userAttached == null) {
			return "";
		}
		else {
			return _userAttached;
		}
	}

	@Override
	public void setUserAttached(String userAttached) {
		_userAttached = userAttached;
	}

	@Override
	public String getResendToTrace() {
		if (_resendToTrace == null) {
			return "";
		}
		else {
			return _resendToTrace;
		}
	}

	@Override
	public void setResendToTrace(String resendToTrace) {
		_resendToTrace = resendToTrace;
	}

	@Override
	public String getResendByTrace() {
		if (_resendByTrace == null) {
			return "";
		}
		else {
			return _resendByTrace;
		}
	}

	@Override
	public void setResendByTrace(String resendByTrace) {
		_resendByTrace = resendByTrace;
	}

	/**
	 * The OR of the bits set by the tracked setters since the last reset: 0 means none of groupId,
	 * layoutUuid, type or createDate changed, and -1 means setCreateDate was called.
	 */
	public long getColumnBitmask() {
		return _columnBitmask;
	}

	/**
	 * The bridge is looked up by company, model class name and primary key, so companyId and
	 * consultId must be set first or the custom attributes belong to the wrong record.
	 */
	@Override
	public ExpandoBridge getExpandoBridge() {
		return ExpandoBridgeFactoryUtil.getExpandoBridge(
			getCompanyId(), Consult.class.getName(), getPrimaryKey());
	}

	/**
	 * Copies the custom attributes carried by the service context onto this record's bridge; each
	 * call obtains a fresh bridge through getExpandoBridge.
	 */
	@Override
	public void setExpandoBridgeAttributes(ServiceContext serviceContext) {
		ExpandoBridge expandoBridge = getExpandoBridge();

		expandoBridge.setAttributes(serviceContext);
	}

	/**
	 * Builds the proxy only once and returns the same instance afterwards; it implements Consult
	 * and ModelWrapper and routes calls to this object through AutoEscapeBeanHandler.
	 */
	@Override
	public Consult toEscapedModel() {
		// Lazy creation; the field is never cleared, so every later call returns the proxy made on
		// the first one.
		if (_escapedModel == null) {
			_escapedModel = (Consult)ProxyUtil.newProxyInstance(
				_classLoader, _escapedModelInterfaces,
				new AutoEscapeBeanHandler(this));
		}

		return _escapedModel;
	}

	/**
	 * Copies every attribute through its getter into a new ConsultImpl, so null strings become ""
	 * in the copy and booleans are read through their is- form.
	 */
	@Override
	public Object clone() {
		ConsultImpl consultImpl = new ConsultImpl();

		consultImpl.setConsultId(getConsultId());
		consultImpl.setCompanyId(getCompanyId());
		consultImpl.setGroupId(getGroupId());
		consultImpl.setUserId(getUserId());
		consultImpl.setUserName(getUserName());
		consultImpl.setCreateDate(getCreateDate());
		consultImpl.setModifiedDate(getModifiedDate());
		consultImpl.setType(getType());
		consultImpl.setName(getName());
		consultImpl.setSurname(getSurname());
		consultImpl.setPhone(getPhone());
		consultImpl.setMobile(getMobile());
		consultImpl.setDocument(getDocument());
		consultImpl.setMail(getMail());
		consultImpl.setAddress(getAddress());
		consultImpl.setNumber(getNumber());
		consultImpl.setFloorGate(getFloorGate());
		consultImpl.setLocation(getLocation());
		consultImpl.setProvince(getProvince());
		consultImpl.setCp(getCp());
		consultImpl.setEnterprise(getEnterprise());
		consultImpl.setCategorization(getCategorization());
		consultImpl.setSubject(getSubject());
		consultImpl.setQuery(getQuery());
		consultImpl.setAttached(getAttached());
		consultImpl.setTypeResponse(getTypeResponse());
		consultImpl.setDataResponse(getDataResponse());
		consultImpl.setPhoneResponse(getPhoneResponse());
		consultImpl.setMailResponse(getMailResponse());
		consultImpl.setFaxResponse(getFaxResponse());
		consultImpl.setOtherResponse(getOtherResponse());
		consultImpl.setLanguageResponse(getLanguageResponse());
		consultImpl.setPrivacy(isPrivacy());
		consultImpl.setRead(isRead());
		consultImpl.setResend(isResend());
		consultImpl.setResponse(getResponse());
		consultImpl.setReply(isReply());
		consultImpl.setDateResponse(getDateResponse());
		consultImpl.setLayoutUuid(getLayoutUuid());
		consultImpl.setAddressee(getAddressee());
		consultImpl.setUserAttached(getUserAttached());
		consultImpl.setResendToTrace(getResendToTrace());
		consultImpl.setResendByTrace(getResendByTrace());

		// The setters called above mark groupId, type and layoutUuid as changed and setCreateDate
		// sets the mask to -1; resetting makes the clone start with a zero mask and originals
		// equal to the copied values.
		consultImpl.resetOriginalValues();

		return consultImpl;
	}

	/**
	 * Orders only by createDate, newest first; two records with the same createDate compare as 0
	 * even when their keys differ.
	 */
	@Override
	public int compareTo(Consult consult) {
		int value = 0;

		// DateUtil compares the two dates; the result is flipped in the next step.
		value = DateUtil.compareTo(getCreateDate(), consult.getCreateDate());

		// Negation reverses the order: if this record was created on day 1 and the other on day 2,
		// DateUtil gives a negative value, which becomes positive, so this record sorts after the
		// newer one.
		value = value * -1;

		if (value != 0) {
			return value;
		}

		return 0;
	}

	/**
	 * Two Consult objects are equal when their primary keys match, whatever their other fields and
	 * whatever Consult class they are.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		// instanceof is false for null, so equals(null) returns false without a null check.
		if (!(obj instanceof Consult)) {
			return false;
		}

		Consult consult = (Consult)obj;

		long primaryKey = consult.getPrimaryKey();

		if (getPrimaryKey() == primaryKey) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * The cast keeps only the low 32 bits of the key, so keys 1 and 4294967297 (2^32 + 1) share
	 * the hash 1; equal keys always give equal hashes, which is what equals needs.
	 */
	@Override
	public int hashCode() {
		return (int)getPrimaryKey();
	}

	/**
	 * Returns the class-wide flag read at class initialisation, identical for every instance;
	 * isFinderCacheEnabled works the same way.
	 */
	@Override
	public boolean isEntityCacheEnabled() {
		return ENTITY_CACHE_ENABLED;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return FINDER_CACHE_ENABLED;
	}

	/**
	 * Makes the current groupId, type and layoutUuid the new baseline, clears the first-change
	 * flags and the modified-date flag, and zeroes the bitmask, so the next tracked setter call
	 * starts a fresh round of tracking.
	 */
	@Override
	public void resetOriginalValues() {
		// The local alias only names the instance explicitly; every assignment below changes this
		// object.
		ConsultModelImpl consultModelImpl = this;

		consultModelImpl._originalGroupId = consultModelImpl._groupId;

		consultModelImpl._setOriginalGroupId = false;

		consultModelImpl._setModifiedDate = false;

		consultModelImpl._originalType = consultModelImpl._type;

		consultModelImpl._setOriginalType = false;

		consultModelImpl._originalLayoutUuid = consultModelImpl._layoutUuid;

		// After this getColumnBitmask returns 0 until a tracked setter runs again.
		consultModelImpl._columnBitmask = 0;
	}

	/**
	 * Copies each attribute into a flat cache model: strings go through their getters and any ""
	 * is stored as null, dates become epoch milliseconds with Long.MIN_VALUE for a missing date,
	 * and primitive and boolean values are copied as they are.
	 */
	@Override
	public CacheModel<Consult> toCacheModel() {
		ConsultCacheModel consultCacheModel = new ConsultCacheModel();

		consultCacheModel.consultId = getConsultId();

		consultCacheModel.companyId = getCompanyId();

		consultCacheModel.groupId = getGroupId();

		consultCacheModel.userId = getUserId();

		// getUserName has already turned null into "", so the check below is what lets a null user
		// name survive into the cache model.
		consultCacheModel.userName = getUserName();

		String userName = consultCacheModel.userName;

		// Both null and "" end as null in the cache model; the same pair of steps repeats for
		// every String attribute below.
		if ((userName != null) && (userName.length() == 0)) {
			consultCacheModel.userName = null;
		}

		// createDate is stored as getTime(); for example the epoch instant itself gives 0.
		Date createDate = getCreateDate();

		if (createDate != null) {
			consultCacheModel.createDate = createDate.getTime();
		}
		else {
			// Long.MIN_VALUE marks a missing date, since 0 would be the real epoch instant;
			// modifiedDate and dateResponse use the same marker.
			consultCacheModel.createDate = Long.MIN_VALUE;
		}

		Date modifiedDate = getModifiedDate();

		if (modifiedDate != null) {
			consultCacheModel.modifiedDate = modifiedDate.getTime();
		}
		else {
			consultCacheModel.modifiedDate = Long.MIN_VALUE;
		}

		// Integer and boolean attributes cannot be null, so they are copied without any marker.
		consultCacheModel.type = getType();

		consultCacheModel.name = getName();

		String name = consultCacheModel.name;

		if ((name != null) && (name.length() == 0)) {
			consultCacheModel.name = null;
		}

		consultCacheModel.surname = getSurname();

		String surname = consultCacheModel.surname;

		if ((surname != null) && (surname.length() == 0)) {
			consultCacheModel.surname = null;
		}

		consultCacheModel.phone = getPhone();

		String phone = consultCacheModel.phone;

		if ((phone != null) && (phone.length() == 0)) {
			consultCacheModel.phone = null;
		}

		consultCacheModel.mobile = getMobile();

		String mobile = consultCacheModel.mobile;

		if ((mobile != null) && (mobile.length() == 0)) {
			consultCacheModel.mobile = null;
		}

		consultCacheModel.document = getDocument();

		String document = consultCacheModel.document;

		if ((document != null) && (document.length() == 0)) {
			consultCacheModel.document = null;
		}

		consultCacheModel.mail = getMail();

		String mail = consultCacheModel.mail;

		if ((mail != null) && (mail.length() == 0)) {
			consultCacheModel.mail = null;
		}

		consultCacheModel.address = getAddress();

		String address = consultCacheModel.address;

		if ((address != null) && (address.length() == 0)) {
			consultCacheModel.address = null;
		}

		consultCacheModel.number = getNumber();

		String number = consultCacheModel.number;

		if ((number != null) && (number.length() == 0)) {
			consultCacheModel.number = null;
		}

		consultCacheModel.floorGate = getFloorGate();

		String floorGate = consultCacheModel.floorGate;

		if ((floorGate != null) && (floorGate.length() == 0)) {
			consultCacheModel.floorGate = null;
		}

		consultCacheModel.location = getLocation();

		String location = consultCacheModel.location;

		if ((location != null) && (location.length() == 0)) {
			consultCacheModel.location = null;
		}

		consultCacheModel.province = getProvince();

		String province = consultCacheModel.province;

		if ((province != null) && (province.length() == 0)) {
			consultCacheModel.province = null;
		}

		consultCacheModel.cp = getCp();

		String cp = consultCacheModel.cp;

		if ((cp != null) && (cp.length() == 0)) {
			consultCacheModel.cp = null;
		}

		consultCacheModel.enterprise = getEnterprise();

		String enterprise = consultCacheModel.enterprise;

		if ((enterprise != null) && (enterprise.length() == 0)) {
			consultCacheModel.enterprise = null;
		}

		consultCacheModel.categorization = getCategorization();

		String categorization = consultCacheModel.categorization;

		if ((categorization != null) && (categorization.length() == 0)) {
			consultCacheModel.categorization = null;
		}

		consultCacheModel.subject = getSubject();

		String subject = consultCacheModel.subject;

		if ((subject != null) && (subject.length() == 0)) {
			consultCacheModel.subject = null;
		}

		consultCacheModel.query = getQuery();

		String query = consultCacheModel.query;

		if ((query != null) && (query.length() == 0)) {
			consultCacheModel.query = null;
		}

		consultCacheModel.attached = getAttached();

		String attached = consultCacheModel.attached;

		if ((attached != null) && (attached.length() == 0)) {
			consultCacheModel.attached = null;
		}

		consultCacheModel.typeResponse = getTypeResponse();

		consultCacheModel.dataResponse = getDataResponse();

		String dataResponse = consultCacheModel.dataResponse;

		if ((dataResponse != null) && (dataResponse.length() == 0)) {
			consultCacheModel.dataResponse = null;
		}

		consultCacheModel.phoneResponse = getPhoneResponse();

		String phoneResponse = consultCacheModel.phoneResponse;

		if ((phoneResponse != null) && (phoneResponse.length() == 0)) {
			consultCacheModel.phoneResponse = null;
		}

		consultCacheModel.mailResponse = getMailResponse();

		String mailResponse = consultCacheModel.mailResponse;

		if ((mailResponse != null) && (mailResponse.length() == 0)) {
			consultCacheModel.mailResponse = null;
		}

		consultCacheModel.faxResponse = getFaxResponse();

		String faxResponse = consultCacheModel.faxResponse;

		if ((faxResponse != null) && (faxResponse.length() == 0)) {
			consultCacheModel.faxResponse = null;
		}

		consultCacheModel.otherResponse = getOtherResponse();

		String otherResponse = consultCacheModel.otherResponse;

		if ((otherResponse != null) && (otherResponse.length() == 0)) {
			consultCacheModel.otherResponse = null;
		}

		consultCacheModel.languageResponse = getLanguageResponse();

		String languageResponse = consultCacheModel.languageResponse;

		if ((languageResponse != null) && (languageResponse.length() == 0)) {
			consultCacheModel.languageResponse = null;
		}

		// The is- form is used for booleans; it returns the same field as the get- form.
		consultCacheModel.privacy = isPrivacy();

		consultCacheModel.read = isRead();

		consultCacheModel.resend = isResend();

		consultCacheModel.response = getResponse();

		String response = consultCacheModel.response;

		if ((response != null) && (response.length() == 0)) {
			consultCacheModel.response = null;
		}

		consultCacheModel.reply = isReply();

		Date dateResponse = getDateResponse();

		if (dateResponse != null) {
			consultCacheModel.dateResponse = dateResponse.getTime();
		}
		else {
			consultCacheModel.dateResponse = Long.MIN_VALUE;
		}

		// layoutUuid is copied from its current value, not the tracked original.
		consultCacheModel.layoutUuid = getLayoutUuid();

		String layoutUuid = consultCacheModel.layoutUuid;

		if ((layoutUuid != null) && (layoutUuid.length() == 0)) {
			consultCacheModel.layoutUuid = null;
		}

		consultCacheModel.addressee = getAddressee();

		String addressee = consultCacheModel.addressee;

		if ((addressee != null) && (addressee.length() == 0)) {
			consultCacheModel.addressee = null;
		}

		consultCacheModel.userAttached = getUserAttached();

		String userAttached = consultCacheModel.userAttached;

		if ((userAttached != null) && (userAttached.length() == 0)) {
			consultCacheModel.userAttached = null;
		}

		consultCacheModel.resendToTrace = getResendToTrace();

		String resendToTrace = consultCacheModel.resendToTrace;

		if ((resendToTrace != null) && (resendToTrace.length() == 0)) {
			consultCacheModel.resendToTrace = null;
		}

		consultCacheModel.resendByTrace = getResendByTrace();

		String resendByTrace = consultCacheModel.resendByTrace;

		if ((resendByTrace != null) && (resendByTrace.length() == 0)) {
			consultCacheModel.resendByTrace = null;
		}

		return consultCacheModel;
	}

	/**
	 * Prints every registered attribute as name=value in registration order inside braces, for
	 * example {consultId=5, companyId=1, ..., resendByTrace=}.
	 */
	@Override
	public String toString() {
		Map<String, Function<Consult, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Capacity counts appended pieces, not characters: four per attribute (name, "=", value,
		// ", ") plus the two braces, so 43 attributes give 174.
		StringBundler sb = new StringBundler(
			(4 * attributeGetterFunctions.size()) + 2);

		sb.append("{");

		for (Map.Entry<String, Function<Consult, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Consult, Object> attributeGetterFunction = entry.getValue();

			sb.append(attributeName);
			sb.append("=");
			sb.append(attributeGetterFunction.apply((Consult)this));
			sb.append(", ");
		}

		// StringBundler.index counts pieces, so stepping back one drops the final ", " piece; with
		// no attributes the index is 1 (just "{") and nothing is dropped.
		if (sb.index() > 1) {
			sb.setIndex(sb.index() - 1);
		}

		sb.append("}");

		return sb.toString();
	}

	/**
	 * Renders the model as a model element with its class name and one column element per
	 * registered attribute; each value is inside CDATA, which needs no escaping unless the text
	 * itself contains "]]>".
	 */
	@Override
	public String toXmlString() {
		Map<String, Function<Consult, Object>> attributeGetterFunctions =
			getAttributeGetterFunctions();

		// Five pieces per attribute and four fixed pieces (two opening tags, the class name, the
		// closing model tag), so 43 attributes give 219.
		StringBundler sb = new StringBundler(5 * attributeGetterFunctions.size() + 4);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		for (Map.Entry<String, Function<Consult, Object>> entry :
				attributeGetterFunctions.entrySet()) {

			String attributeName = entry.getKey();
			Function<Consult, Object> attributeGetterFunction = entry.getValue();

			sb.append("<column><column-name>");
			sb.append(attributeName);
			// Values are appended through StringBundler as text: null dates appear as "null" and
			// null strings as "", because the getters already replace them.
			sb.append("</column-name><column-value><![CDATA[");
			sb.append(attributeGetterFunction.apply((Consult)this));
			sb.append("]]></column-value></column>");
		}

		sb.append("</model>");

		return sb.toString();
	}

	/**
	 * The escaped-model proxy is defined in the class loader that loaded Consult, so it sees the
	 * same Consult and ModelWrapper interfaces.
	 */
	private static final ClassLoader _classLoader = Consult.class.getClassLoader();
	/**
	 * Interfaces the escaped proxy exposes; callers can cast the proxy to Consult or ModelWrapper,
	 * but not to this class.
	 */
	private static final Class<?>[] _escapedModelInterfaces = new Class[] {
		Consult.class, ModelWrapper.class
	};

	private long _consultId;
	private long _companyId;
	private long _groupId;
	/**
	 * Baseline value for groupId, set by resetOriginalValues or by the first setGroupId after it.
	 */
	private long _originalGroupId;
	/**
	 * True once setGroupId has captured the original since the last reset; _setOriginalType plays
	 * the same role for type.
	 */
	private boolean _setOriginalGroupId;
	private long _userId;
	private String _userName;
	private Date _createDate;
	private Date _modifiedDate;
	/**
	 * Cleared by resetOriginalValues and set by setModifiedDate.
	 */
	private boolean _setModifiedDate;
	private int _type;
	private int _originalType;
	private boolean _setOriginalType;
	private String _name;
	private String _surname;
	private String _phone;
	private String _mobile;
	private String _document;
	private String _mail;
	private String _address;
	private String _number;
	private String _floorGate;
	private String _location;
	private String _province;
	private String _cp;
	private String _enterprise;
	private String _categorization;
	private String _subject;
	private String _query;
	private String _attached;
	private int _typeResponse;
	private String _dataResponse;
	private String _phoneResponse;
	private String _mailResponse;
	private String _faxResponse;
	private String _otherResponse;
	private String _languageResponse;
	private boolean _privacy;
	private boolean _read;
	private boolean _resend;
	private String _response;
	private boolean _reply;
	private Date _dateResponse;
	private String _layoutUuid;
	/**
	 * Baseline layoutUuid; while null, the next setLayoutUuid stores the current value here.
	 */
	private String _originalLayoutUuid;
	private String _addressee;
	private String _userAttached;
	private String _resendToTrace;
	private String _resendByTrace;

	/**
	 * Change mask for the tracked columns; 0 after a reset, and all bits set after setCreateDate.
	 */
	private long _columnBitmask;
	/**
	 * Cached escaped proxy, created on the first toEscapedModel call and reused afterwards.
	 */
	private Consult _escapedModel;

}
