/*
 * Rebuilds a Consult entity from a flat holder whose public fields carry each column as a string,
 * a primitive or, for dates, epoch milliseconds. toEntityModel copies those fields into a new
 * ConsultImpl. On the way it turns null strings into empty strings and the Long.MIN_VALUE marker
 * into a null date. It resets the entity's original values as its last step. The fields are only
 * read here, so whatever fills the holder must follow the same null and marker conventions for the
 * round trip to give back an equal entity.
 */
package as.asac.portlet.contact.service.model.impl;

import aQute.bnd.annotation.ProviderType;

import as.asac.portlet.contact.service.model.Consult;

import com.liferay.portal.kernel.model.CacheModel;

import java.util.Date;

/**
 * The cache model class for representing Consult in entity cache.
 *
 * @see Consult
 */
@ProviderType
public class ConsultCacheModel implements CacheModel<Consult> {

	/**
	 * Builds a fresh entity on every call, so changes made to the returned Consult never reach
	 * this holder's fields.
	 */
	@Override
	public Consult toEntityModel() {
		ConsultImpl consultImpl = new ConsultImpl();

		consultImpl.setConsultId(consultId);

		consultImpl.setCompanyId(companyId);

		consultImpl.setGroupId(groupId);

		consultImpl.setUserId(userId);

		// A null string field comes back as "", never as null, here and for every other string
		// column below. Callers of the entity getters therefore need no null check, and a value
		// that was already "" reads the same.
		if (userName == null) {
			consultImpl.setUserName("");
		}
		else {
			consultImpl.setUserName(userName);
		}

		// Long.MIN_VALUE marks an absent date. A createDate of Long.MIN_VALUE gives a null create
		// date, while a createDate of 60000 gives a Date one minute after the epoch. The same rule
		// applies to modifiedDate and dateResponse.
		if (createDate == Long.MIN_VALUE) {
			consultImpl.setCreateDate(null);
		}
		else {
			consultImpl.setCreateDate(new Date(createDate));
		}

		if (modifiedDate == Long.MIN_VALUE) {
			consultImpl.setModifiedDate(null);
		}
		else {
			consultImpl.setModifiedDate(new Date(modifiedDate));
		}

		// Primitive int and boolean columns such as type, typeResponse, privacy, read, resend and
		// reply have no null form and are copied as they stand.
		consultImpl.setType(type);

		if (name == null) {
			consultImpl.setName("");
		}
		else {
			consultImpl.setName(name);
		}

		if (surname == null) {
			consultImpl.setSurname("");
		}
		else {
			consultImpl.setSurname(surname);
		}

		if (phone == null) {
			consultImpl.setPhone("");
		}
		else {
			consultImpl.setPhone(phone);
		}

		if (mobile == null) {
			consultImpl.setMobile("");
		}
		else {
			consultImpl.setMobile(mobile);
		}

		if (document == null) {
			consultImpl.setDocument("");
		}
		else {
			consultImpl.setDocument(document);
		}

		if (mail == null) {
			consultImpl.setMail("");
		}
		else {
			consultImpl.setMail(mail);
		}

		if (address == null) {
			consultImpl.setAddress("");
		}
		else {
			consultImpl.setAddress(address);
		}

		if (number == null) {
			consultImpl.setNumber("");
		}
		else {
			consultImpl.setNumber(number);
		}

		if (floorGate == null) {
			consultImpl.setFloorGate("");
		}
		else {
			consultImpl.setFloorGate(floorGate);
		}

		if (location == null) {
			consultImpl.setLocation("");
		}
		else {
			consultImpl.setLocation(location);
		}

		if (province == null) {
			consultImpl.setProvince("");
		}
		else {
			consultImpl.setProvince(province);
		}

		if (cp == null) {
			consultImpl.setCp("");
		}
		else {
			consultImpl.setCp(cp);
		}

		if (enterprise == null) {
			consultImpl.setEnterprise("");
		}
		else {
			consultImpl.setEnterprise(enterprise);
		}

		if (categorization == null) {
			consultImpl.setCategorization("");
		}
		else {
			consultImpl.setCategorization(categorization);
		}

		if (subject == null) {
			consultImpl.setSubject("");
		}
		else {
			consultImpl.setSubject(subject);
		}

		if (query == null) {
			consultImpl.setQuery("");
		}
		else {
			consultImpl.setQuery(query);
		}

		if (attached == null) {
			consultImpl.setAttached("");
		}
		else {
			consultImpl.setAttached(attached);
		}

		consultImpl.setTypeResponse(typeResponse);

		if (dataResponse == null) {
			consultImpl.setDataResponse("");
		}
		else {
			consultImpl.setDataResponse(dataResponse);
		}

		if (phoneResponse == null) {
			consultImpl.setPhoneResponse("");
		}
		else {
			consultImpl.setPhoneResponse(phoneResponse);
		}

		if (mailResponse == null) {
			consultImpl.setMailResponse("");
		}
		else {
			consultImpl.setMailResponse(mailResponse);
		}

		if (faxResponse == null) {
			consultImpl.setFaxResponse("");
		}
		else {
			consultImpl.setFaxResponse(faxResponse);
		}

		if (otherResponse == null) {
			consultImpl.setOtherResponse("");
		}
		else {
			consultImpl.setOtherResponse(otherResponse);
		}

		if (languageResponse == null) {
			consultImpl.setLanguageResponse("");
		}
		else {
			consultImpl.setLanguageResponse(languageResponse);
		}

		consultImpl.setPrivacy(privacy);

		consultImpl.setRead(read);

		consultImpl.setResend(resend);

		if (response == null) {
			consultImpl.setResponse("");
		}
		else {
			consultImpl.setResponse(response);
		}

		consultImpl.setReply(reply);

		if (dateResponse == Long.MIN_VALUE) {
			consultImpl.setDateResponse(null);
		}
		else {
			consultImpl.setDateResponse(new Date(dateResponse));
		}

		if (layoutUuid == null) {
			consultImpl.setLayoutUuid("");
		}
		else {
			consultImpl.setLayoutUuid(layoutUuid);
		}

		if (addressee == null) {
			consultImpl.setAddressee("");
		}
		else {
			consultImpl.setAddressee(addressee);
		}

		if (userAttached == null) {
			consultImpl.setUserAttached("");
		}
		else {
			consultImpl.setUserAttached(userAttached);
		}

		if (resendToTrace == null) {
			consultImpl.setResendToTrace("");
		}
		else {
			consultImpl.setResendToTrace(resendToTrace);
		}

		if (resendByTrace == null) {
			consultImpl.setResendByTrace("");
		}
		else {
			consultImpl.setResendByTrace(resendByTrace);
		}

		// Called after every setter, so whatever it records as original is the fully populated
		// state rather than the defaults of the new instance.
		consultImpl.resetOriginalValues();

		return consultImpl;
	}

	/**
	 * Public and mutable so the holder can be filled field by field; each field maps to the entity
	 * property of the same name.
	 */
	public long consultId;
	public long companyId;
	public long groupId;
	public long userId;
	public String userName;
	/**
	 * Dates are held as epoch milliseconds, with Long.MIN_VALUE standing for no date, which is how
	 * toEntityModel decodes them.
	 */
	public long createDate;
	public long modifiedDate;
	public int type;
	public String name;
	public String surname;
	public String phone;
	public String mobile;
	public String document;
	public String mail;
	public String address;
	public String number;
	public String floorGate;
	public String location;
	public String province;
	public String cp;
	public String enterprise;
	public String categorization;
	public String subject;
	public String query;
	public String attached;
	public int typeResponse;
	public String dataResponse;
	public String phoneResponse;
	public String mailResponse;
	public String faxResponse;
	public String otherResponse;
	public String languageResponse;
	public boolean privacy;
	public boolean read;
	public boolean resend;
	public String response;
	public boolean reply;
	public long dateResponse;
	public String layoutUuid;
	public String addressee;
	public String userAttached;
	public String resendToTrace;
	public String resendByTrace;

}
