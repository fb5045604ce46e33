<jsp:forward page="/perform?application=video&action=showpage"/>
