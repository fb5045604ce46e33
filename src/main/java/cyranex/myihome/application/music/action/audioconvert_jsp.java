/*
 * Streams an audio file to the response, optionally limited to a byte range. The file path comes
 * from a request attribute or, failing that, a request parameter, and only a parameter path is
 * checked against the music folder. Files ending in .aac, .m4a, .aiff or .aif are converted to WAV
 * by AAC2WAV while being written. Any other file is copied raw with its MIME type and an
 * attachment header. Afterwards the page's own writer is cleared and a body is pushed, so the
 * template text does not reach the audio stream.
 */
package cyranex.myihome.application.music.action;

import com.elgato.AAC2WAV;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.SkipPageException;

public final class audioconvert_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

    private static java.util.Vector _jspx_dependants;

    public java.util.List getDependants() {
        return _jspx_dependants;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write('\r');
      out.write('\n');
  FileChannel rbc = null;
  WritableByteChannel wbc = null;

  long startpos = 0;
  long endpos = 0;
  boolean isAAC = false;

  try {
  	// A path set as a request attribute takes priority over the "path" parameter.
  	String filename = (String) request.getAttribute("path");
	if (filename == null) { filename = request.getParameter("path"); }
	java.io.File file = new java.io.File(filename);
	// a path that the request names is served only from inside the music folder
	if (request.getAttribute("path") == null && !cyranex.video.VideoServer.inside(cyranex.music.MusicServer.getInstance().getPath(), filename)) {
		response.sendError(HttpServletResponse.SC_FORBIDDEN);
		return;
	}

	// The range can also come from a "Range" parameter when the header is absent.
	String range = request.getHeader("Range");
	if (range == null) { range = request.getParameter("Range"); }

	if (range != null) {
		try {
			// The first six characters are skipped and the end is made exclusive: "bytes=100-199"
			// gives startpos 100 and endpos 200. With "bytes=100-", parsing the empty end fails
			// and the exception is swallowed, so endpos stays 0, meaning up to the end of the
			// file.
			startpos = Integer.parseInt(range.substring(6, range.lastIndexOf("-")));
			if (range.lastIndexOf("-") < range.length()) {
				endpos = Integer.parseInt(range.substring(range.lastIndexOf("-") + 1)) + 1;
			}
		} catch (Exception x) {
		}
	}

	String filenameLowerCase = filename.toLowerCase();
	// The match uses the lower-cased name, so extensions are matched in any letter case.
	isAAC =
		filenameLowerCase.endsWith(".aac")
			|| filenameLowerCase.endsWith(".m4a")
			|| filenameLowerCase.endsWith(".aiff")
			|| filenameLowerCase.endsWith(".aif");

	// check if file is to be converted to WAV
	if (isAAC) {
		System.out.println("Playing AAC audio.");

		wbc = Channels.newChannel(response.getOutputStream());

		// conversion will give you audio/x-wav;
		response.setContentType("audio/x-wav;");

		// convert
		AAC2WAV aac2wav = new AAC2WAV(wbc);
		if (aac2wav != null) {
			try {
				// bounds check
				if (startpos < 0) {
					startpos = 0;
				}
				// With no range end given, the converter's reported stream length is used as the
				// end.
				if (endpos <= 0) {
					endpos = aac2wav.getStreamLength(filename);
				}
				if (startpos > endpos) {
				   startpos = endpos;
				}

				// With a positive end, the length is the span of the range; otherwise it is the
				// file size minus the start.
				response.setHeader(
					"Content-Length",
					"" + (endpos > 0 ? endpos - startpos : file.length() - startpos));
		
				aac2wav.convertAAC2WAV(filename, startpos, endpos);
			} catch (Throwable x) {
				x.printStackTrace();
				if (!response.isCommitted()) { response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); }
			}
		}

		wbc.close();

	} else {
		System.out.println("Playing Non-AAC audio.");

		// file not required to be converted to WAV
		rbc = new FileInputStream(file).getChannel();
		// Seeking to the start offset means only the requested bytes are read from the file.
		rbc.position(startpos);
		wbc = Channels.newChannel(response.getOutputStream());

		// set type
		response.setContentType(getServletContext().getMimeType(filename));

		// set header
		response.setHeader(
			"Content-Length",
			"" + (endpos > 0 ? endpos - startpos : file.length() - startpos));
		response.setHeader(
			"Content-Disposition",
			new StringBuffer().append("attachment; filename=")
				.append(filename.substring(filename.lastIndexOf(File.separator) + 1))
				.append(";").toString());

		// streaming bytes
		int intBufValue = 11680;
		try {
			String strBufValue = application.getInitParameter("buffer");
			intBufValue = (strBufValue == null) ? intBufValue : Integer.parseInt(strBufValue);
		} catch (Exception x) { }
		
		ByteBuffer bb = ByteBuffer.allocateDirect(intBufValue);
		if (endpos > 0) {
			// the range is sent a buffer at a time
			for (long left = endpos - startpos; left > 0; ) {
				// Capping the limit keeps the last read inside the range: with 100 bytes left and
				// an 11680-byte buffer, only 100 bytes are read. Reaching end of file early stops
				// the loop.
				bb.limit((int) Math.min(left, intBufValue));
				if (rbc.read(bb) == -1) { break; }
				bb.flip();
				left -= bb.remaining();
				wbc.write(bb);
				bb.clear();
			}
		} else {
			while (rbc.read(bb) != -1) {
				bb.flip();
				wbc.write(bb);
				bb.clear();
			}
		}

		wbc.close();
		rbc.close();
	}

  } catch (Exception exp) {
  	// On failure, whichever channels were already opened are closed here.
  	exp.printStackTrace();

    if (rbc != null) { rbc.close(); }
	if (wbc != null) { wbc.close(); }
  }

  // Clearing the writer and pushing a body sends any later page text into a buffer instead of the
  // response that already holds audio bytes.
  out.clear();
  out = pageContext.pushBody();
  out.write('\r');
  out.write('\n');

		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
