<message>[welcome]</message>
