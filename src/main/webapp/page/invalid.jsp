<message>[invalid]</message>
