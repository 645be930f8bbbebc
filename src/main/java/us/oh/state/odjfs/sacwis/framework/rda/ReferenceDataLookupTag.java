package us.oh.state.odjfs.sacwis.framework.rda;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.IteratorUtils;
import org.apache.log4j.Logger;
import org.apache.struts.taglib.html.FormTag;

/**
 * Custom tag that exposes the selected reference data as a RefDataWrapper
 * under the tag id.
 * Based on GetFromCache Tag.
 *
 *
 */

public class ReferenceDataLookupTag extends TagSupport {
	protected static Logger log = Logger.getLogger(ReferenceDataLookupTag.class);

	private RDASearchCriteria criteria = new RDASearchCriteria();

	private String parentCodeName;

	private String parentCodeProperty;

	public String getParentCodeName() {
		return parentCodeName;
	}

	public void setParentCodeName(String name) {
		parentCodeName = name;
	}

	public String getParentCodeProperty() {
		return parentCodeProperty;
	}

	public void setParentCodeProperty(String property) {
		parentCodeProperty = property;
	}

	public String getCategory() {
		return criteria.getCategory();
	}

	public void setCategory(String category) {
		criteria.setCategory(category);
	}

	public void setCode(String code) {
		criteria.setCode(code);
	}

	public String getCode() {
		return criteria.getCode();
	}

	public void setGroupCode(String groupCode) {
		criteria.setGroupCode(groupCode);
	}

	public String getGroupCode() {
		return criteria.getGroupCode();
	}

    private String property;
    public void setProperty(String property)
    {
        this.property =  property;
    }
    public String getProperty(){
        return property;
    }



    public void setIncludeInactive(Boolean includeInactive)
    {
        criteria.setIncludeInactive(includeInactive);
    }
    public Boolean getIncludeInactive(){
        return criteria.getIncludeInactive();
    }

    private String name;
    public void setName(String name){
        this.name = name;
    }
    public String getName() {
        return name;
    }


	/**
	 * The wrapper is a clone of the cached one, so addItem below copies before changing anything
	 * and the cache is not altered.
	 */
	public int doStartTag() throws JspException {
		try {

		    RefDataWrapper wrapper  = RDACacheManager.getReferenceDataWrapper(getCriteria());
		    // add inactive items whose codes the bean's properties currently hold
		    if(getIncludeInactive()==null && getProperty()!=null && getName() != null) {
		        Object bean = pageContext.findAttribute(getName());
		        if(bean!= null) {
		            // Set only for this second lookup, which sees active and inactive items. It is
		            // reset to null after the loop, so the criteria keep their original value.
		            setIncludeInactive(Boolean.TRUE);
		            RefDataWrapper wrapperAll = RDACacheManager.getReferenceDataWrapper(getCriteria());
		            // Several properties may be given comma-separated: "a, b" reads properties "a"
		            // and "b".
		            String[] propertyNames = getProperty().split(",");
		            Object propertyValue;
		            Object refDataCode;
		            Iterator valuesIterator;
		            ReferenceVO referenceVO;
		            for (int i = 0, length = propertyNames.length; i < length; i++) {
						// A property value may be a single code or any form that convertToIterator
						// accepts.
						propertyValue = PropertyUtils.getProperty(bean, propertyNames[i].trim());
						valuesIterator = convertToIterator(propertyValue);
				        while(valuesIterator != null && valuesIterator.hasNext()){
						   refDataCode = valuesIterator.next();
				            if(refDataCode != null) {
								if((referenceVO = (ReferenceVO) wrapperAll.getLookup().get(refDataCode)) != null ) {
									if(referenceVO.getInactiveFlag()) {
										// Skips codes already present, including inactive ones
										// added for an earlier property.
										if(!wrapper.getLookup().containsKey(refDataCode)){
											wrapper.addItem(referenceVO);
										}
									}

								}
				            }
				        }
					}
		            setIncludeInactive(null);
		        }
		    }
		    pageContext.setAttribute(getId(), wrapper);

		} catch (Exception ex) {
			log.error("Could not retrieve reference data", ex);
			throw new JspException(ex);
		}

		return SKIP_BODY;
	}
	/**
	 * Keeps the attributes: a reused tag instance gets its setters called only for values that
	 * differ, and release() clears them.
	 */
	public int doEndTag() throws JspException {
	        return EVAL_PAGE;
	    }
	/**
	 * Sets the parent code on the criteria and returns it.
 	 * @return RDASearchCriteria
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 */
	private RDASearchCriteria getCriteria() throws IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		// Recomputed on every call. A parent code changes the cache key to category plus parent
		// code.
		criteria.setParentCode(getParentCode());
		return criteria;
	}

	/**
	 * Resolves the parent code from the named bean or the enclosing form.
	 * @return
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 */
	private String getParentCode() throws IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		String parentCode = null;
		// A parentCodeProperty without a parentCodeName reads the property from the enclosing
		// form's bean, and fails if there is no such form.
		if (getParentCodeProperty() != null) {
			if (getParentCodeName() != null) {
				parentCode = parentCodeFromNameAndProperty();
			} else {
				assertHasEnclosingForm();
				parentCode = parentCodeFromEnclosingFormProperty();
			}
		} else if (getParentCodeName() != null) {
			// the bean itself is the parent code
			parentCode = getBeanValue(getParentCodeName(), null);
		}
		return parentCode;
	}

	private String parentCodeFromNameAndProperty() throws IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		return getBeanValue(getParentCodeName(),
				getParentCodeProperty());
	}

	private String parentCodeFromEnclosingFormProperty()
			throws IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		return getBeanValue(enclosingFormName(), getParentCodeProperty());
	}

	private void assertHasEnclosingForm() {
		if (enclosingFormName() == null) {
			throw new IllegalArgumentException(
					"No enclosing form tag; parentCodeName must be specified.");
		}
	}

	/**
	 * Returns the bean name of the enclosing form tag, or null.
	 * @return
	 */
	private String enclosingFormName() {
		Tag ancestorTag = findAncestorWithClass(this, FormTag.class);
		// Only a Struts FormTag ancestor counts.
		if (ancestorTag != null) {
			FormTag formTag = (FormTag) ancestorTag;
			return formTag.getBeanName();
		}
		return null;
	}

	/**
	 * Returns the property of the named bean, or the bean's string value
	 * when no property is given.
	 * @param name
	 * @param property
	 * @return
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 * @throws NoSuchMethodException
	 */
	private String getBeanValue(String name, String property)
			throws IllegalAccessException, InvocationTargetException,
			NoSuchMethodException {
		Object bean = pageContext.findAttribute(name);
		// BeanUtils returns the property converted to a String.
		if (property != null) {
			return BeanUtils.getProperty(bean, property);
		} else {
			return bean.toString();
		}
	}

	private Iterator convertToIterator(Object value) {
		Iterator iterator = null;

		// A null value gives a null iterator, which the caller checks for.
		if (value == null) {
			return iterator;
		}
		// String is checked first so that it is always treated as one code.
		if (value instanceof String) {
			// be sure to treat a String as a single value
			List list = new ArrayList(1);
			list.add(value);
			iterator = list.iterator();
		} else if (value.getClass().isArray()) {

			try {
				// Primitive arrays fail this cast and are copied one by one below, with each
				// element boxed.
				iterator = Arrays.asList( (Object[]) value).iterator();
			} catch (ClassCastException e) {
				// primitive arrays: copy the elements one by one
				int length = Array.getLength(value);
				List list = new ArrayList(length);
				for (int i = 0; i < length; i++) {
					list.add(Array.get(value, i));
				}
				iterator = list.iterator();
			}
		} else if (value instanceof Collection) {
			iterator = ( (Collection) value).iterator();
		} else if (value instanceof Map) {
			// use the keys as the codes, disregard values
			iterator = ( (Map) value).keySet().iterator();
		} else if (value instanceof Iterator) {
			iterator = (Iterator) value;
		} else if (value instanceof Enumeration) {
			iterator = IteratorUtils.asIterator( (Enumeration) value);
		} else {
			// treat any other value as a single code
			List list = new ArrayList(1);
			list.add(value);
			iterator = list.iterator();
		}
		return iterator;
	}


	@Override
	public void release()
    {
        super.release();
        init();
        // The criteria are dropped here, so the tag is not usable again after release.
        criteria = null;
    }

    /**
     * Resets the tag attributes.
     */
    private void init()
    {
        criteria.init();
        parentCodeName = null;
        parentCodeProperty = null;
        property = null;
        name = null;

    }
}
