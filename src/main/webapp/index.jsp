<jsp:forward page="/perform?application=home&action=show&page=main"/>
