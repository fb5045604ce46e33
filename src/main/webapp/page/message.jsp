<message>[message]</message>
