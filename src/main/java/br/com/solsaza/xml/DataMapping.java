package br.com.solsaza.xml;

/**
 * A mapping registered in BeanPopulator: the XML path and the bean class it fills, plus either a
 * property (with an optional date format) or, for nested beans, the owner class and the method
 * that receives the bean.
 */
public class DataMapping {

	private String path;
	private Class<?> beanClass;
	private Class<?> ownerClass;
	private String propertyName;
	private String format;
	private String methodName;

	public void setPath(String path) {
		this.path = path;
	}

	public Class<?> getBeanClass() {
		return beanClass;
	}

	public void setBeanClass(Class<?> beanClass) {
		this.beanClass = beanClass;
	}

	public Class<?> getOwnerClass() {
		return ownerClass;
	}

	public void setOwnerClass(Class<?> ownerClass) {
		this.ownerClass = ownerClass;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
}
