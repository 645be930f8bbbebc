<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>SACWIS framework</title></head>
<body>
<ul>
  <li><a href="addressBrokerInit.do">Address validation</a></li>
  <li><a href="referenceData.jsp?category=COUNTY">Reference data</a></li>
</ul>
</body>
</html>
