<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="title.addressBroker"/></title></head>
<body>
<h1><bean:message key="title.addressBroker"/></h1>
<html:errors/>
<html:form action="/addressBroker">
  <table>
    <tr><td><bean:message key="label.addressLine1"/></td><td><html:text property="addressLine1"/></td></tr>
    <tr><td><bean:message key="label.addressLine2"/></td><td><html:text property="addressLine2"/></td></tr>
    <tr><td><bean:message key="label.city"/></td><td><html:text property="city"/></td></tr>
    <tr><td><bean:message key="label.state"/></td><td><html:text property="state" size="2"/></td></tr>
    <tr><td><bean:message key="label.zip"/></td><td><html:text property="zip" size="10"/></td></tr>
  </table>
  <html:submit property="action" value="Submit"/>
</html:form>

<logic:notEmpty name="addressBrokerForm" property="addressList">
  <h2><bean:message key="label.matches"/></h2>
  <table id="matches">
    <logic:iterate id="match" name="addressBrokerForm" property="addressList">
      <tr>
        <td><bean:write name="match" property="addressLine1"/></td>
        <td><bean:write name="match" property="addressLine2"/></td>
        <td><bean:write name="match" property="city"/></td>
        <td><bean:write name="match" property="state"/></td>
        <td><bean:write name="match" property="zip"/>-<bean:write name="match" property="zip4"/></td>
        <td><bean:write name="match" property="countyName"/></td>
      </tr>
    </logic:iterate>
  </table>
</logic:notEmpty>

<logic:present name="addressBrokerForm" property="addressDetail">
  <h2><bean:message key="label.standardized"/></h2>
  <table id="standardized">
    <tr><td>Street number</td><td><bean:write name="addressBrokerForm" property="addressDetail.streetNumber"/></td></tr>
    <tr><td>Pre-direction</td><td><bean:write name="addressBrokerForm" property="addressDetail.preDirectional"/></td></tr>
    <tr><td>Street name</td><td><bean:write name="addressBrokerForm" property="addressDetail.streetName"/></td></tr>
    <tr><td>Suffix</td><td><bean:write name="addressBrokerForm" property="addressDetail.streetSuffix"/></td></tr>
    <tr><td>Post-direction</td><td><bean:write name="addressBrokerForm" property="addressDetail.postDirectional"/></td></tr>
    <tr><td>Unit</td><td><bean:write name="addressBrokerForm" property="addressDetail.unitName"/> <bean:write name="addressBrokerForm" property="addressDetail.unitNumber"/></td></tr>
  </table>
</logic:present>
</body>
</html:html>
