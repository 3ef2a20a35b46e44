/*
 * Describes an account owner as a mutable bean whose type field holds a PeopleType. It nests an
 * Address, one IdentifierDocument and a list of further IdentifierDocuments. Each of these is
 * stored and returned by reference, so changes made through a getter's result show up in this
 * object. No method checks which fields are filled for a given type value.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.util.List;

public class Owner {

    private Address              address;
    /**
     * The birth date is a raw String, and no format is enforced here.
     */
    private String               birthDate;
    private String               businessPhone;
    private String               companyName;
    /**
     * The setter keeps the caller's list itself, not a copy, so later edits to that list appear
     * here. Null means no list was supplied, which differs from an empty list.
     */
    private List<IdentifierDocument> documents;
    private String               email;
    private String               homePhone;
    /**
     * This is separate from documents: nothing puts this single document into the list or keeps
     * the two in sync.
     */
    private IdentifierDocument          identifierDocument;
    private String               mobilePhone;
    private String               motherName;
    private String               name;
    private PeopleType           type;

    public Address getAddress() {
        return address;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<IdentifierDocument> getDocuments() {
        return documents;
    }

    public String getEmail() {
        return email;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public IdentifierDocument getIdentifierDocument() {
        return identifierDocument;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getName() {
        return name;
    }

    public PeopleType getType() {
        return type;
    }

    public void setAddress(
            Address address ) {
        this.address = address;
    }

    public void setBirthDate(
            String birthDate ) {
        this.birthDate = birthDate;
    }

    public void setBusinessPhone(
            String businessPhone ) {
        this.businessPhone = businessPhone;
    }

    public void setCompanyName(
            String companyName ) {
        this.companyName = companyName;
    }

    public void setDocuments(
            List<IdentifierDocument> documents ) {
        this.documents = documents;
    }

    public void setEmail(
            String email ) {
        this.email = email;
    }

    public void setHomePhone(
            String homePhone ) {
        this.homePhone = homePhone;
    }

    public void setIdentifierDocument(
            IdentifierDocument identifierDocument ) {
        this.identifierDocument = identifierDocument;
    }

    public void setMobilePhone(
            String mobilePhone ) {
        this.mobilePhone = mobilePhone;
    }

    public void setMotherName(
            String motherName ) {
        this.motherName = motherName;
    }

    public void setName(
            String name ) {
        this.name = name;
    }

    public void setType(
            PeopleType type ) {
        this.type = type;
    }

}
