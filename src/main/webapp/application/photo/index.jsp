<jsp:forward page="/perform?application=photo&action=showpage"/>
