<jsp:forward page="/perform?application=music&action=browse"/>
