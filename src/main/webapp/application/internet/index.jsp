<jsp:forward page="/perform?application=internet&action=startpage"/>
