<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="/WEB-INF/sacwis.tld" prefix="sacwis" %>
<% String category = request.getParameter("category") == null ? "COUNTY" : request.getParameter("category"); %>
<html>
<head><title><bean:message key="title.referenceData"/></title></head>
<body>
<h1><bean:message key="title.referenceData"/>: <%= category %></h1>

<sacwis:getFromCache id="items" category="<%= category %>"/>
<table id="items">
  <logic:iterate id="item" name="items" property="items">
    <tr><td><bean:write name="item" property="lookupCode"/></td><td><bean:write name="item" property="shortDescription"/></td></tr>
  </logic:iterate>
</table>

<sacwis:referenceDataLookup id="lookup" category="<%= category %>" code="<%= request.getParameter(\"code\") %>" includeInactive="<%= Boolean.TRUE %>"/>
<p id="lookupCount"><%= lookup.getItems().size() %> item(s) with the inactive ones<%= request.getParameter("code") == null ? "" : " for code " + request.getParameter("code") %></p>
<ul id="lookup">
  <logic:iterate id="item" name="lookup" property="items">
    <li><bean:write name="item" property="lookupCode"/> <bean:write name="item" property="longDescription"/></li>
  </logic:iterate>
</ul>
</body>
</html>
