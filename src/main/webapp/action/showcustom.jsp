<%@ page import="java.io.File,java.nio.file.Files" trimDirectiveWhitespaces="true" %>
<%-- sends the custom application of a folder: its index.html, byte for byte (ISO-8859-1 maps each byte to itself) --%>
<%= new String(Files.readAllBytes(new File(request.getParameter("path"), "index.html").toPath()), "ISO-8859-1") %>
