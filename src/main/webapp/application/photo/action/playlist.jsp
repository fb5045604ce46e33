<%@ page import="java.net.URLEncoder,java.util.List,cyranex.media.MediaPlayer,cyranex.music.Music,cyranex.music.MusicCategory,cyranex.music.MusicServer,cyranex.photo.PhotoServer,cyranex.portal.Portal" trimDirectiveWhitespaces="true" %>
<%-- the music behind a photo folder's slide show: the tracks of the music folder its playlist setting names --%>
<%
  MusicCategory mcat = MusicServer.getInstance().getMusicCategory(PhotoServer.getInstance().getPlayList(request.getParameter("list")));
  List musics = (mcat == null) ? null : mcat.getMusics();
  MediaPlayer player = MediaPlayer.getPlayer(request.getHeader("User-Agent"));
  String url = ((Portal) application.getAttribute("portal")).getServer() + "/application/music/action/audioconvert.jsp?path=";
  for (int i = 0; musics != null && i < musics.size(); i++) {
    Music music = (Music) musics.get(i);
    out.print(player.playVideo(music.getTitle(), url + URLEncoder.encode(music.getPath(), response.getCharacterEncoding()), 0, 0));
  }
%>
