/*
 * Holds one validation outcome: a code, a validity flag, a title and a result of any type. It is a
 * plain bean.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class ValidationResults {

    private String codeValidation;
    /**
     * Validity is a String rather than a boolean, so callers compare its text instead of testing
     * it directly.
     */
    private String isValid;
    /**
     * As an Object, the result can hold whatever value was set or deserialized, with no type
     * guarantee.
     */
    private Object result;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCodeValidation() {
        return codeValidation;
    }

    public void setCodeValidation(String codeValidation) {
        this.codeValidation = codeValidation;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
