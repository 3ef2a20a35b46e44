/*
 * Builds a graph of JavaBeans from an XML file by reacting to element events from SAXHandler.
 * Callers first register path rules: which bean class to instantiate at an element path, which
 * element text or attribute feeds which property, and which owner method receives a finished child
 * bean. addBeanRootMapping must be among these calls before parseXML. During parsing, notify
 * creates beans and sets properties for the element just seen, and notifyFinished hands each
 * completed bean to its owner's method. Only the latest instance of each class is kept, in
 * beanInstancesByClass, and parseXML returns the one for the root class.
 */
package br.com.solsaza.xml;

import br.com.solsaza.util.StringUtil;
import br.com.solsaza.util.date.DateTimeUtil;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeanPopulator implements XPathHandler {
	private static final Logger logger = LoggerFactory.getLogger(BeanPopulator.class.getName());

	private Class<?> rootBeanClass;
	/**
	 * Introspection caches filled by addBeanMapping and keyed by bean class, so setters and owner
	 * methods are only found for classes registered there.
	 */
	private Map<Class<?>, Map<String, PropertyDescriptor>> allBeanProps = new HashMap<Class<?>, Map<String, PropertyDescriptor>>();
	private Map<Class<?>, Map<String, Method>> allBeanMethods = new HashMap<Class<?>, Map<String, Method>>();

	/**
	 * Rules keyed by element path; attribute rules use the element path plus "/" and the attribute
	 * name, e.g. "/order/item/id".
	 */
	private Map<String, List<DataMapping>> mappingClasses = new HashMap<String, List<DataMapping>>();
	private Map<String, List<DataMapping>> mappingAttributes = new HashMap<String, List<DataMapping>>();
	private Map<String, List<DataMapping>> mappingValues = new HashMap<String, List<DataMapping>>();

	/**
	 * Holds one current instance per class, so a later element mapped to the same class replaces
	 * the earlier instance; entries also stay between parseXML calls.
	 */
	private Map<Class<?>, Object> beanInstancesByClass = new HashMap<Class<?>, Object>();
	private StringUtil strUtil = StringUtil.getInstance();
	private DateTimeUtil dateUtil = DateTimeUtil.getInstance();

	public void addAttributeMapping(String path, String attrName, Class<?> beanClass, String propName) {
		this.addAttributeMapping(path, attrName, beanClass, propName, null);
	}

	public void addAttributeMapping(String path, String attrName, Class<?> beanClass, String propName, String format) {
		// The key must match the one setBeanAttributes builds from the element path and the
		// attribute name.
		String xpathAttr = path + "/" + attrName;
		DataMapping mapping = new DataMapping();
		mapping.setPath(xpathAttr);
		mapping.setBeanClass(beanClass);
		mapping.setPropertyName(propName);

		List<DataMapping> mappings = (List<DataMapping>) this.mappingAttributes.get(xpathAttr);
		if (mappings == null) {
			mappings = new ArrayList<DataMapping>();
			this.mappingAttributes.put(xpathAttr, mappings);
		}

		mappings.add(mapping);
	}

	public void addValueMapping(String path, Class<?> beanClass, String propName, String format) {
		DataMapping mapping = new DataMapping();
		mapping.setPath(path);
		mapping.setBeanClass(beanClass);
		mapping.setPropertyName(propName);
		mapping.setFormat(format);

		List<DataMapping> mappings = (List<DataMapping>) this.mappingValues.get(path);
		if (mappings == null) {
			mappings = new ArrayList<DataMapping>();
			this.mappingValues.put(path, mappings);
		}

		mappings.add(mapping);
	}

	public void addValueMapping(String path, Class<?> beanClass, String propName) {
		this.addValueMapping(path, beanClass, propName, null);
	}

	/**
	 * Registers the bean class whose instance is returned by parseXML
	 */
	public void addBeanRootMapping(String path, Class<?> beanClass) {
		this.rootBeanClass = beanClass;
		// The root has no owner class, so notifyFinished never passes it to any method and it
		// stays available for parseXML.
		this.addBeanMapping(path, null, beanClass, null);
	}

	@SuppressWarnings("unchecked")
	public void addBeanMapping(String path, Class<?> ownerClass, Class<?> beanClass, String methodName) {
		DataMapping mapping = new DataMapping();
		mapping.setPath(path);
		mapping.setOwnerClass(ownerClass);
		mapping.setBeanClass(beanClass);
		mapping.setMethodName(methodName);

		// Several rules may share a path; each one creates its own instance when the element is
		// seen.
		List<DataMapping> mappings = this.mappingClasses.get(path);
		if (mappings == null) {
			mappings = new ArrayList<DataMapping>();
			this.mappingClasses.put(path, mappings);
		}

		mappings.add(mapping);

		// caching bean properties
		try {
			Map<String, PropertyDescriptor> propsByName = new HashMap<String, PropertyDescriptor>();

			BeanInfo bi = Introspector.getBeanInfo(beanClass);
			PropertyDescriptor[] propertyDescriptors = bi.getPropertyDescriptors();
			for (int i = 0; i < propertyDescriptors.length; i++) {
				propsByName.put(propertyDescriptors[i].getName(), propertyDescriptors[i]);
			}
			this.allBeanProps.put(beanClass, propsByName);

			// caching bean methods
			Map<String, Method> methodsByName = new HashMap<String, Method>();

			MethodDescriptor[] methodDescriptors = bi.getMethodDescriptors();
			for (int i = 0; i < methodDescriptors.length; i++) {
				Method method = methodDescriptors[i].getMethod();
				// Overloaded methods share a name, so the last descriptor returned for that name
				// is the one kept.
				methodsByName.put(methodDescriptors[i].getName(), method);
			}
			this.allBeanMethods.put(beanClass, methodsByName);

		} catch (IntrospectionException e) {
			logger.error(e.getMessage(), e);
		}

	}

	public Object parseXML(File xmlFile) throws BeanPopulatorException {
		if (this.rootBeanClass == null) {
			throw new BeanPopulatorException("The method addBeanRootMapping need to be called to parse the XML");
		}

		try {
			// Create a JAXP SAXParserFactory without external entity resolution
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Turning off external entities keeps the parser from reading files or URLs that the
			// document's DTD refers to.
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Create a JAXP SAXParser
			SAXParser saxParser = spf.newSAXParser();

			SAXHandler saxHandler = new SAXHandler(this);
			// The stream is closed by try-with-resources even when parsing throws.
			try (InputStream in = new BufferedInputStream(new FileInputStream(xmlFile))) {
				saxParser.parse(in, saxHandler);
			}
		} catch (Exception e) {
			// Every failure, including the RuntimeException thrown out of notify or
			// notifyFinished, reaches the caller as BeanPopulatorException.
			throw new BeanPopulatorException(e);
		}

		// Returns null if no element matched the root mapping's path in this parse and no earlier
		// parse left an instance of the root class.
		return this.beanInstancesByClass.get(this.rootBeanClass);

	}

	public Object parseXML(String xmlFileName) throws BeanPopulatorException {
		return parseXML(new File(xmlFileName));
	}

	@Override
	public void notify(XPathData xpathData) {

		try {
			// Beans are created first so that value and attribute rules on the same element write
			// into the new instance rather than the previous one.
			if (this.mappingClasses.containsKey(xpathData.getPath())) {

				this.createBeans(xpathData.getPath());
			}
			if (this.mappingValues.containsKey(xpathData.getPath())) {
				this.setBeanProperty(xpathData);
			}

			this.setBeanAttributes(xpathData);
		} catch (Exception e) {

			// notify cannot throw checked exceptions, so failures are wrapped here and parseXML
			// wraps them again.
			throw new RuntimeException(e);
		}

	}

	private void setBeanAttributes(XPathData xpathData) throws BeanPopulatorException {
		try {
			Map<String, String> attrMapping = xpathData.getAttrs();

			for (Iterator<String> i = attrMapping.keySet().iterator(); i.hasNext();) {
				String key = (String) i.next();

				String value = (String) attrMapping.get(key);

				// Example: attribute id on element /order/item gives the key /order/item/id.
				String mapKey = xpathData.getPath() + "/" + key;

				List<DataMapping> mappings = this.mappingAttributes.get(mapKey);

				if (mappings != null) {

					for (Iterator<DataMapping> j = mappings.iterator(); j.hasNext();) {

						DataMapping mapping = (DataMapping) j.next();

						if (mapping != null) {
							// Writes to whichever instance of the mapped class is current, which
							// may have been created by an ancestor element.
							Object beanInst = this.beanInstancesByClass.get(mapping.getBeanClass());
							if (beanInst != null) {
								String property = mapping.getPropertyName();
								// The instance's class equals the mapped class because createBeans
								// instantiates exactly that class.
								PropertyDescriptor desc = getPropertyDescriptor(beanInst.getClass(), property);
								if (desc != null) {
									Object[] methodValue = { makeCompatibleValue(
											beanInst, property, value, null) };
									desc.getWriteMethod().invoke(beanInst, methodValue);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Only the message is kept here; the original exception is not attached as the cause.
			throw new BeanPopulatorException(e.getMessage());
		}

	}

	private PropertyDescriptor getPropertyDescriptor(Class<?> beanClass, String property) {
		Map<String, PropertyDescriptor> props = this.allBeanProps.get(beanClass);
		return props != null ? props.get(property) : null;
	}

	@SuppressWarnings("rawtypes")
	private void setBeanProperty(XPathData xpathData) throws BeanPopulatorException {
		List<DataMapping> mappings = this.mappingValues.get(xpathData.getPath());

		if (mappings != null) {
			for (Iterator<DataMapping> i = mappings.iterator(); i.hasNext();) {

				DataMapping mapping = (DataMapping) i.next();

				if (mapping != null) {
					Object beanInst = this.beanInstancesByClass.get(mapping.getBeanClass());

					String property = mapping.getPropertyName();

					if (beanInst != null) {

						try {

							PropertyDescriptor desc = getPropertyDescriptor(mapping.getBeanClass(), property);

							if (desc != null) {
								// Text is converted to the setter's parameter type, using the
								// rule's format for Date and Calendar properties.
								Object methodValue = this.makeCompatibleValue(beanInst, property, xpathData.getValue(),
										mapping.getFormat());

								Method writeMethod = desc.getWriteMethod();
								if (writeMethod != null) {
									writeMethod.invoke(beanInst, new Object[] { methodValue });
								} else {
									throw new BeanPopulatorException("setter method for " + desc.getName()
											+ " does not exists");
								}

							}

						} catch (Exception e) {
							// This also catches the missing-setter exception raised just above and
							// re-raises it with only its message.
							throw new BeanPopulatorException(e.getMessage());
						}

					}

				}
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private Object makeCompatibleValue(Object beanInst,
			String propertyName, String value, String format) throws BeanPopulatorException {
		try {

			Map<String, PropertyDescriptor> props = this.allBeanProps.get(beanInst.getClass());

			if (props != null) {

				PropertyDescriptor desc = props.get(propertyName);

				if (desc != null) {
					Class<?> typeClass = desc.getPropertyType();

					// Covers String properties with non-null text; a null value for a String
					// property matches none of the branches below and ends in the unsupported-type
					// exception.
					if (typeClass.isInstance(value)) {
						return value;
					}
					if (typeClass.equals(Date.class)) {
						if (format != null) {
							return this.dateUtil.getDateByString(format, value);
						}

						return this.dateUtil.getDateByString(value);
					}
					if (typeClass.equals(Calendar.class) || 
							typeClass.equals(GregorianCalendar.class)) {
						if (format != null) {
							return this.dateUtil.getCalendarByString(format, value);
						}

						return this.dateUtil.getCalendarByString( value);
					}
					
					// Only primitive numeric and boolean types are handled, so wrapper types such
					// as Integer fall through to the unsupported-type exception. Null or empty
					// text becomes the zero default, e.g. "" for an int property gives 0.
					if (typeClass.equals(Integer.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						// Unlike the branches below, int parsing goes through strToIntDef with 0
						// as its default.
						return new Integer(this.strUtil.strToIntDef(value, 0));
					}
					if (typeClass.equals(Boolean.TYPE)) {
						value = value == null || value.equals("") ? "false" : value;
						// Boolean(String) yields true only for "true" ignoring case, so "yes"
						// gives false.
						return new Boolean(value);
					}
					if (typeClass.equals(Long.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						// These constructors throw NumberFormatException on malformed text, which
						// is logged and rethrown as BeanPopulatorException below.
						return new Long(value);
					}
					if (typeClass.equals(Double.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						return new Double(value);
					}
					if (typeClass.equals(Float.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						return new Float(value);
					}
					if (typeClass.equals(Short.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						return new Short(value);
					}
					if (typeClass.equals(Byte.TYPE)) {
						value = value == null || value.equals("") ? "0" : value;
						return new Byte(value);
					}

					throw new BeanPopulatorException("Data Type not supported!");

				}
			}

			return null; // foi mapeado mas não existe o metodo
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new BeanPopulatorException(e);

		}

	}

	private void createBeans(String xpath) throws BeanPopulatorException {
		try {
			List<DataMapping> mappings = this.mappingClasses.get(xpath);
			if (mappings != null) {
				for (Iterator<DataMapping> i = mappings.iterator(); i.hasNext();) {

					DataMapping mapping = (DataMapping) i.next();

					if (mapping.getBeanClass() != null) {

						// The class needs an accessible no-argument constructor; newInstance
						// failures propagate as BeanPopulatorException.
						Object instance = mapping.getBeanClass().newInstance();
						// Replaces any earlier instance of the class, so each sibling element gets
						// a fresh bean after notifyFinished has passed the previous one to its
						// owner.
						this.beanInstancesByClass.put(mapping.getBeanClass(), instance);

					}
				}
			}
		} catch (Exception e) {
			throw new BeanPopulatorException(e);
		}
	}

	private void executeMethod(Object beanInst, String methodName, Class<?> paramType, Object paramValue)
			throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {

		// Owner methods come from the same cache as bean properties, so the owner class must
		// itself be registered through addBeanMapping; lookup is by name only, and an unknown name
		// does nothing.
		Map<String, Method> methodsByName = (Map<String, Method>) this.allBeanMethods.get(beanInst.getClass());

		if (methodsByName != null) {
			Method method = (Method) methodsByName.get(methodName);

			if (method != null) {
				method.invoke(beanInst, new Object[] { paramValue });
			}

		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void notifyFinished(XPathData xpathData) {

		try {

			// Runs at the element's end, after all its children have finished, so the child bean
			// is complete when it is passed to its owner.
			List<DataMapping> mappings = this.mappingClasses.get(xpathData.getPath());
			if (mappings != null) {
				for (Iterator<DataMapping> i = mappings.iterator(); i.hasNext();) {

					DataMapping mapping = (DataMapping) i.next();

					if (mapping != null) {

						// Root mappings have no owner and are left in beanInstancesByClass for
						// parseXML to return.
						if (mapping.getOwnerClass() != null) {
							Object ownerInst = this.beanInstancesByClass.get(mapping.getOwnerClass());
							if (ownerInst != null) {

								Object beanInst = this.beanInstancesByClass.get(mapping.getBeanClass());
								// Example: a rule with owner class Order and method addItem calls
								// the current Order's addItem with the current Item when the item
								// element closes.
								this.executeMethod(ownerInst, mapping.getMethodName(), beanInst.getClass(), beanInst);
							}

						}

					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

}
