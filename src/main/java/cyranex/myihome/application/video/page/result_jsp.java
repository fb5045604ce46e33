/*
 * Renders one page of a numbered media listing as HTML. It works out a row window from the start
 * and size request parameters and a pageSize value. Then, for each row index, it builds a play
 * URL, a fitted title, anchor attributes and a link, and fills them into a row template before
 * writing it. _jspService drives the whole flow. Each private handle* and _jspx_meth_* method runs
 * one JSTL tag and returns true when that tag asks to skip the rest of the page, and the caller
 * then returns at once. Values pass between the methods as page-scope attributes such as start,
 * end, video, text, url, temp and link, so the order of calls matters.
 */
package cyranex.myihome.application.video.page;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.CatchTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.ParamTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

import cyranex.media.MediaPlayer;

/**
 * Tag handlers are borrowed from per-shape pools for each use and handed back after a normal
 * doEndTag. Row state lives only in page-scope attributes, so one instance can serve requests in
 * parallel as long as the pools allow it.
 */
public final class result_jsp
    extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Function map for the two fn:contains tests on temp. It is passed as the mapper argument when
   * those expressions are evaluated, so the fn prefix resolves there.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_0 = ProtectedFunctionMapper.
      getMapForFunction("fn:contains", org.apache.taglibs.standard.functions.Functions.class,
                        "contains", new Class[] {String.class, String.class});
  /**
   * Starts empty and gets fn:substringBefore and fn:substringAfter in the static block below. Both
   * expressions that cut a tagged section out of temp need the two functions in one map.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_1 = ProtectedFunctionMapper.
      getInstance();
  /**
   * Assigned in the static block. It maps only fn:replace, which the final per-row output
   * expression in _jspService applies five times.
   */
  private static ProtectedFunctionMapper _jspx_fnmap_2;



  static {
    // Static initialisation finishes before any request is served. These mappings are therefore in
    // place before _jspx_meth_c_set_2 or _jspx_meth_c_set_3 first evaluate their expressions.
    _jspx_fnmap_1.mapFunction("fn:substringBefore",
                              org.apache.taglibs.standard.functions.Functions.class, "substringBefore",
                              new Class[] {String.class, String.class});
    _jspx_fnmap_1.mapFunction("fn:substringAfter",
                              org.apache.taglibs.standard.functions.Functions.class, "substringAfter",
                              new Class[] {String.class, String.class});
    // Three String parameters, matching fn:replace(input, before, after).
    _jspx_fnmap_2 = ProtectedFunctionMapper.getMapForFunction("fn:replace",
        org.apache.taglibs.standard.functions.Functions.class, "replace",
        new Class[] {String.class, String.class, String.class});
  }

  /**
   * Resource paths this page relies on: the two tag library descriptors and two other JSP files.
   * The list is filled by the static block at the end of the class.
   */
  private static Vector _jspx_dependants;

  /**
   * Lets the JSP container see which files this page depends on, so that it can notice when any of
   * them change. It returns the shared static list itself.
   */
  public List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Each pool holds handlers for one tag with one set of attributes. For example, this pool serves
   * every c:set that has both var and value, while _jspx_tagPool_c_set_var serves the body-form
   * c:set used for link and lattr.
   */
  private TagHandlerPool _jspx_tagPool_c_set_value;
  private TagHandlerPool _jspx_tagPool_c_if_test;
  /**
   * Serves the single c:forEach in _jspService, which sets var, begin and end.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_end_begin;
  private TagHandlerPool _jspx_tagPool_c_url_var_value;
  private TagHandlerPool _jspx_tagPool_c_param_value_name;
  private TagHandlerPool _jspx_tagPool_c_set_var;
  /**
   * Used only by handleCatch, whose c:catch has no var attribute.
   */
  private TagHandlerPool _jspx_tagPool_c_catch;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;

  /**
   * Builds every pool from this servlet's config before any request arrives. Each pool must exist
   * before _jspService or a helper calls get on it, or that call would fail on a null field.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_end_begin = TagHandlerPool.getTagHandlerPool(
        getServletConfig());
    _jspx_tagPool_c_url_var_value = TagHandlerPool.getTagHandlerPool(
        getServletConfig());
    _jspx_tagPool_c_param_value_name = TagHandlerPool.getTagHandlerPool(
        getServletConfig());
    _jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_catch = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases every pool created in _jspInit, so pooled handlers get their release call when the
   * page is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_value.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_forEach_var_end_begin.release();
    _jspx_tagPool_c_url_var_value.release();
    _jspx_tagPool_c_param_value_name.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_catch.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
  }

  /**
   * Runs once per request. It sets up the page context, stores start, end, style, icon and media
   * in page scope, and writes one listing element holding a row for each index from start to end -
   * 1. Any Throwable other than SkipPageException is handed to the page's error handling. The page
   * context is always released at the end.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response) throws IOException,
      ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Asks for a session (true), an 8192-character output buffer and autoflush (true). The
      // buffer is what lets the catch block below discard partial output before error handling.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                                                null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\n\n\n\n");
      // Start must be stored before end, because the end expression in handleSetEnd reads start. A
      // true return means a tag asked to skip the page, so the method stops writing output.
      if (handleSetStart(_jspx_page_context))
        return;
      out.write('\n');
      if (handleSetEnd(_jspx_page_context))
        return;
      out.write('\n');
      // Style, icon and media are fixed strings here. Media decides which c:when branch in
      // _jspx_meth_c_choose_0 fires later, and icon feeds the [icon] substitution.
      if (handleSetStyle(_jspx_page_context))
        return;
      out.write('\n');
      if (handleSetIcon(_jspx_page_context))
        return;
      out.write('\n');
      if (handleSetMedia(_jspx_page_context))
        return;
      out.write("\n\t  \n");
      //  c:if
      IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
      _jspx_th_c_if_0.setPageContext(_jspx_page_context);
      _jspx_th_c_if_0.setParent(null);
      // The listing element is written only when end is positive. For example, start 0 with size 0
      // gives end 0, so nothing after the leading blank lines is produced.
      _jspx_th_c_if_0.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${end > 0}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
      int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
      if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n  <listing>\n\t");
          //  c:forEach
          ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_end_begin.get(
              ForEachTag.class);
          _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
          _jspx_th_c_forEach_0.setParent(_jspx_th_c_if_0);
          // Begin and end are both inclusive in c:forEach, so end - 1 is the last index. With
          // start 20 and end 25, i runs through 20, 21, 22, 23 and 24, which is five rows.
          _jspx_th_c_forEach_0.setBegin(((Integer) PageContextImpl.proprietaryEvaluate("${start}", Integer.class, _jspx_page_context, null, false)).intValue());
          _jspx_th_c_forEach_0.setEnd(((Integer) PageContextImpl.proprietaryEvaluate("${end - 1}", Integer.class, _jspx_page_context, null, false)).intValue());
          _jspx_th_c_forEach_0.setVar("i");
          // Counts BodyContent writers pushed by nested body tags and not yet popped. If an
          // exception escapes the loop body, the catch below pops exactly that many, so out points
          // at the page writer again.
          int[] _jspx_push_body_count_c_forEach_0 = new int[] {0};
          try {
            int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\n\t  ");
                // The helpers run in dependency order. Number and video come first, text and url
                // read video, and the scriptlet below reshapes text before handleSetLink prints
                // it.
                if (handleSetNumber(_jspx_th_c_forEach_0, _jspx_page_context,
                                    _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\t\t\t\n\t  ");
                if (handleSetVideo(_jspx_th_c_forEach_0, _jspx_page_context,
                                   _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\n\t  ");
                if (handleSetText(_jspx_th_c_forEach_0, _jspx_page_context,
                                  _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\n\t  ");
                // Stores the play URL in the page attribute url and writes nothing itself.
                // Whitespace inside the url tag goes into a discarded body buffer.
                if (handleUrl(_jspx_th_c_forEach_0, _jspx_page_context,
                              _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\n\t  ");
                out.write("\r\n\r\n\r\n");
                out.write("\r\n\r\n\r\n\r\n");

                // Reads the title that handleSetText stored in page scope. Style still holds
                // "text" from handleSetStyle, so isBold comes out false unless style is rewritten
                // in page scope.
                String text = (String) pageContext.getAttribute("text");
                String style = (String) pageContext.getAttribute("style");
                boolean isBold = (style == null) ? false : style.equals("bold");
                // textWidth must be a request attribute holding a decimal string. If it is absent
                // or not a number, parseInt throws NumberFormatException, which leaves the row
                // body and reaches the loop tag's doCatch below.
                int width = Integer.parseInt((String) request.getAttribute("textWidth"));
                // Fit the title into the text width; reverse it first when textReverse is configured
                if (application.getInitParameter("textReverse") == null) {
                  pageContext.setAttribute("text", MediaPlayer.truncate(text, width, isBold));
                }
                else {
                  pageContext.setAttribute("text", MediaPlayer.truncate(MediaPlayer.reverse(text), width, isBold));
                }

                out.write("\r\n\r\n");
                // Copies the row template listTemp into temp. The two conditional steps that
                // follow may strip tagged sections from temp before it is filled in.
                if (_jspx_meth_c_set_0(_jspx_th_c_forEach_0, _jspx_page_context,
                                       _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\r\n\r\n");
                // Removes the <icon>…</icon> section when icon is empty; the step after it does
                // the same for <info>…</info> when info is empty. Both must run after temp is set
                // and before the final replace.
                if (_jspx_meth_c_if_1(_jspx_th_c_forEach_0, _jspx_page_context,
                                      _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\r\n\r\n");
                if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, _jspx_page_context,
                                      _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\r\n\r\n");
                // Builds the anchor markup into link. It has to precede the final replace, which
                // puts link where the template has <list>.
                if (handleSetLink(_jspx_th_c_forEach_0, _jspx_page_context,
                                  _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\r\n\r\n");
                // Sets more only when moreicon is non-empty. Otherwise more is left as it was, and
                // an unset value turns into an empty string in fn:replace.
                if (_jspx_meth_c_if_8(_jspx_th_c_forEach_0, _jspx_page_context,
                                      _jspx_push_body_count_c_forEach_0))
                  return;
                out.write("\r\n\r\n");
                // Fills the template in the order info, number, icon, link, more. For example, a
                // temp of "<td>[number]</td><list>" with number 21 becomes "<td>21</td>" followed
                // by the anchor. Unset values such as info become empty strings, because EL turns
                // null into "" for String arguments.
                out.write((String) PageContextImpl.
                          proprietaryEvaluate("${fn:replace(fn:replace(fn:replace(fn:replace(fn:replace(temp, \"[info]\", info), \"[number]\", number), \"[icon]\", icon), \"<list>\", link),\"<more>\",more)}", String.class, _jspx_page_context, _jspx_fnmap_2, false));
                out.write('\n');
                out.write('\t');
                // doAfterBody moves i to the next index and returns EVAL_BODY_AGAIN until i passes
                // end.
                int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              }
              while (true);
            }
            if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
              return;
          }
          catch (Throwable _jspx_exception) {
            // Pops every body buffer still open, using the shared counter, before the loop tag's
            // doCatch sees the exception.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
              out = _jspx_page_context.popBody();
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
          }
          finally {
            _jspx_th_c_forEach_0.doFinally();
            // Runs on success, on exception and on early return, so the loop handler always goes
            // back to its pool.
            _jspx_tagPool_c_forEach_var_end_begin.reuse(_jspx_th_c_forEach_0);
          }
          out.write("\n  </listing>\n");
          int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        }
        while (true);
      }
      if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    }
    catch (Throwable t) {
      // SkipPageException means rendering was stopped on purpose and no error page is needed. For
      // any other Throwable, the buffered output is cleared first so an error page does not follow
      // half a listing.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    }
    finally {
      // Always releases the page context, including after an early return from a SKIP_PAGE tag.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Stores start as a number in page scope. Returns true only when the set tag's doEndTag asks to
   * skip the page.
   */
  private boolean handleSetStart(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_start_0 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_start_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_start_0.setParent(null);
    _jspx_th_c_set_var_start_0.setVar("start");
    // Adding 0 forces EL to convert the parameter to a number. A missing start parameter counts as
    // null, which EL arithmetic treats as 0, so start becomes 0. "20" gives 20, and text that is
    // not a number makes the evaluation throw.
    _jspx_th_c_set_var_start_0.setValue(PageContextImpl.
        proprietaryEvaluate("${param.start + 0}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_start_0.doStartTag();
    if (_jspx_th_c_set_var_start_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_start_0);
    return false;
  }

  /**
   * Stores end, one past the last row index on this page, taking the smaller of start + pageSize
   * and param.size.
   */
  private boolean handleSetEnd(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_end_1 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_end_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_end_1.setParent(null);
    _jspx_th_c_set_var_end_1.setVar("end");
    // Example: start 20, pageSize 10 and size 25 give 30 > 25, so end is 25. If size is missing,
    // the EL comparison with null is false, so end becomes start + pageSize, which is 30.
    _jspx_th_c_set_var_end_1.setValue(PageContextImpl.
        proprietaryEvaluate("${start + pageSize > param.size ? param.size : start + pageSize}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_end_1.doStartTag();
    if (_jspx_th_c_set_var_end_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_end_1);
    return false;
  }

  /**
   * Stores the constant "text". The scriptlet checks it for "bold", and handleSetLink uses it as
   * the font class.
   */
  private boolean handleSetStyle(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_style_2 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_style_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_style_2.setParent(null);
    _jspx_th_c_set_var_style_2.setVar("style");
    _jspx_th_c_set_var_style_2.setValue(new java.lang.String("text"));
    _jspx_th_c_set_var_style_2.doStartTag();
    if (_jspx_th_c_set_var_style_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_style_2);
    return false;
  }

  /**
   * Stores "video" in icon. With icon non-empty, the <icon> stripping test in _jspx_meth_c_if_1 is
   * false for this page.
   */
  private boolean handleSetIcon(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_icon_3 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_icon_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_icon_3.setParent(null);
    _jspx_th_c_set_var_icon_3.setVar("icon");
    _jspx_th_c_set_var_icon_3.setValue(new java.lang.String("video"));
    _jspx_th_c_set_var_icon_3.doStartTag();
    if (_jspx_th_c_set_var_icon_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_icon_3);
    return false;
  }

  /**
   * Stores "videoList" in media, which makes _jspx_meth_c_when_0 the c:when that writes its
   * attribute.
   */
  private boolean handleSetMedia(PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_media_4 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_media_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_media_4.setParent(null);
    _jspx_th_c_set_var_media_4.setVar("media");
    _jspx_th_c_set_var_media_4.setValue(new java.lang.String("videoList"));
    _jspx_th_c_set_var_media_4.doStartTag();
    if (_jspx_th_c_set_var_media_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_media_4);
    return false;
  }

  /**
   * Stores number = i + 1, the 1-based row number. Example: index 20 gives number 21, which later
   * becomes the anchor's tvid and the [number] substitution.
   */
  private boolean handleSetNumber(JspTag parent,
                                  PageContext _jspx_page_context,
                                  int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_number_5 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_number_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_number_5.setParent((Tag) parent);
    _jspx_th_c_set_var_number_5.setVar("number");
    _jspx_th_c_set_var_number_5.setValue(PageContextImpl.
        proprietaryEvaluate("${i + 1}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_number_5.doStartTag();
    if (_jspx_th_c_set_var_number_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_number_5);
    return false;
  }

  /**
   * Picks the row's item from videos, shifted by vpos. For example, with vpos 20 and i 20 it reads
   * videos[0], so videos only needs to hold the current window. An index past the end of a List
   * gives null in EL rather than an exception.
   */
  private boolean handleSetVideo(JspTag parent,
                                 PageContext _jspx_page_context,
                                 int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_video_6 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_video_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_video_6.setParent((Tag) parent);
    _jspx_th_c_set_var_video_6.setVar("video");
    _jspx_th_c_set_var_video_6.setValue(PageContextImpl.
        proprietaryEvaluate("${videos[i - vpos]}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_video_6.doStartTag();
    if (_jspx_th_c_set_var_video_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_video_6);
    return false;
  }

  /**
   * Stores the item's title as text, unshortened. The scriptlet in _jspService then replaces it
   * with the fitted version.
   */
  private boolean handleSetText(JspTag parent,
                                PageContext _jspx_page_context,
                                int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_text_7 = (SetTag) _jspx_tagPool_c_set_value.
        get(SetTag.class);
    _jspx_th_c_set_var_text_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_text_7.setParent((Tag) parent);
    _jspx_th_c_set_var_text_7.setVar("text");
    _jspx_th_c_set_var_text_7.setValue(PageContextImpl.
        proprietaryEvaluate("${video.title}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_text_7.doStartTag();
    if (_jspx_th_c_set_var_text_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_text_7);
    return false;
  }

  /**
   * Builds the play URL from ${action} followed by "playvideo", with id and counter parameters
   * added by the nested param tags. The result is stored in url instead of being written.
   */
  private boolean handleUrl(JspTag parent,
                            PageContext _jspx_page_context,
                            int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    UrlTag _jspx_th_c_url_0 = (UrlTag) _jspx_tagPool_c_url_var_value.get(
        UrlTag.class);
    _jspx_th_c_url_0.setPageContext(_jspx_page_context);
    _jspx_th_c_url_0.setParent((Tag) parent);
    _jspx_th_c_url_0.setVar("url");
    _jspx_th_c_url_0.setValue((java.lang.String) PageContextImpl.
                              proprietaryEvaluate("${action}playvideo", String.class, _jspx_page_context, null, false));
    // The url tag asks for a buffered body. The body is written into a pushed BodyContent, and the
    // shared counter rises by one until that buffer is popped again.
    int _jspx_eval_c_url_0 = _jspx_th_c_url_0.doStartTag();
    if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_url_0.setBodyContent((BodyContent) out);
        _jspx_th_c_url_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\t');
        out.write('\t');
        // The param handlers attach themselves to this url tag through setParent. They must run
        // inside its body for their name and value pairs to reach the URL.
        if (handleParamId(_jspx_th_c_url_0, _jspx_page_context,
                          _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\t');
        out.write('\t');
        if (handleParamCounter(_jspx_th_c_url_0, _jspx_page_context,
                               _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  ");
        int evalDoAfterBody = _jspx_th_c_url_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_url_var_value.reuse(_jspx_th_c_url_0);
    return false;
  }

  /**
   * Adds id=${video.id} to the enclosing url tag, which encodes the value when it builds the URL.
   */
  private boolean handleParamId(JspTag parent,
                                PageContext _jspx_page_context,
                                int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name.
        get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) parent);
    _jspx_th_c_param_0.setName("id");
    _jspx_th_c_param_0.setValue((java.lang.String) PageContextImpl.
                                proprietaryEvaluate("${video.id}", String.class, _jspx_page_context, null, false));
    _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Adds counter=${video.index} to the enclosing url tag, so the play request carries the item's
   * index as well as its id.
   */
  private boolean handleParamCounter(JspTag parent,
                                     PageContext _jspx_page_context,
                                     int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name.
        get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) parent);
    _jspx_th_c_param_1.setName("counter");
    _jspx_th_c_param_1.setValue((java.lang.String) PageContextImpl.
                                proprietaryEvaluate("${video.index}", String.class, _jspx_page_context, null, false));
    _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_param_value_name.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Sets temp from listTemp once per row. Stripping sections from temp on one row therefore never
   * carries over to the next row.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_forEach_0,
                                     PageContext _jspx_page_context,
                                     int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_value.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_0.setVar("temp");
    _jspx_th_c_set_0.setValue(PageContextImpl.
                              proprietaryEvaluate("${listTemp}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Runs its body only when icon is empty and temp contains "<icon>". The body then rewrites temp
   * without the icon section.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_forEach_0,
                                    PageContext _jspx_page_context,
                                    int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_1.setTest(((Boolean) PageContextImpl.
                             proprietaryEvaluate("${empty icon and fn:contains(temp, '<icon>')}", Boolean.class, _jspx_page_context, _jspx_fnmap_0, false)).booleanValue());
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  ");
        if (_jspx_meth_c_set_2(_jspx_th_c_if_1, _jspx_page_context,
                               _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Joins the part of temp before "<icon>" with the part after "</icon>". Example:
   * "a<icon>X</icon>b" becomes "ab". If "</icon>" is missing, substringAfter gives "" and
   * everything from "<icon>" on is dropped.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_if_1,
                                     PageContext _jspx_page_context,
                                     int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    //  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_value.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_set_2.setVar("temp");
    _jspx_th_c_set_2.setValue(PageContextImpl.
                              proprietaryEvaluate("${fn:substringBefore(temp, '<icon>')}${fn:substringAfter(temp, '</icon>')}", Object.class, _jspx_page_context, _jspx_fnmap_1, false));
    _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Same pattern as _jspx_meth_c_if_1, but for the info section. It runs only when info is empty
   * and temp contains "<info>".
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_forEach_0,
                                    PageContext _jspx_page_context,
                                    int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_2.setTest(((Boolean) PageContextImpl.
                             proprietaryEvaluate("${empty info and fn:contains(temp, '<info>')}", Boolean.class, _jspx_page_context, _jspx_fnmap_0, false)).booleanValue());
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  ");
        if (_jspx_meth_c_set_3(_jspx_th_c_if_2, _jspx_page_context,
                               _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Example: "x<info>Y</info>z" becomes "xz", the same cut as the icon case.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_if_2,
                                     PageContext _jspx_page_context,
                                     int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    //  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_value.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_set_3.setVar("temp");
    _jspx_th_c_set_3.setValue(PageContextImpl.
                              proprietaryEvaluate("${fn:substringBefore(temp, '<info>')}${fn:substringAfter(temp, '</info>')}", Object.class, _jspx_page_context, _jspx_fnmap_1, false));
    _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Captures a whole anchor element as the value of link by buffering the tag body. Inside the
   * body, key and lattr must be computed before the anchor markup that reads them.
   */
  private boolean handleSetLink(JspTag parent,
                                PageContext _jspx_page_context,
                                int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_var_link_9 = (SetTag) _jspx_tagPool_c_set_var.get(
        SetTag.class);
    _jspx_th_c_set_var_link_9.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_link_9.setParent((Tag) parent);
    _jspx_th_c_set_var_link_9.setVar("link");
    int _jspx_eval_c_set_var_link_9 = _jspx_th_c_set_var_link_9.doStartTag();
    if (_jspx_eval_c_set_var_link_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_var_link_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // The buffered body becomes link's value when doEndTag runs, so the anchor is not written
        // directly to the page here.
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_set_var_link_9.setBodyContent((BodyContent) out);
        _jspx_th_c_set_var_link_9.doInitBody();
      }
      do {
        out.write("\r\n  ");
        // Key must exist before handleSetLattr runs, because the name=start test compares number
        // with key.
        if (handleCatch(_jspx_th_c_set_var_link_9, _jspx_page_context,
                        _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n  ");
        if (handleSetLattr(_jspx_th_c_set_var_link_9, _jspx_page_context,
                           _jspx_push_body_count_c_forEach_0))
          return true;
        // Writes the anchor: href from url, tvid from number, width from textWidth, the extra
        // attributes from lattr, then the fitted title wrapped in a font element.
        out.write("\r\n\r\n  <a href=\"");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${url}", String.class, _jspx_page_context, null, false));
        out.write("\" tvid=\"");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${number}", String.class, _jspx_page_context, null, false));
        out.write("\" style=\"width:");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${textWidth}", String.class, _jspx_page_context, null, false));
        out.write('"');
        out.write(' ');
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${lattr}", String.class, _jspx_page_context, null, false));
        out.write("><font class=\"");
        // Falls back to the class "text" when style is empty.
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${!empty style ? style : 'text'}", String.class, _jspx_page_context, null, false));
        out.write("\">");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${text}", String.class, _jspx_page_context, null, false));
        out.write("</font></a>\r\n");
        int evalDoAfterBody = _jspx_th_c_set_var_link_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      if (_jspx_eval_c_set_var_link_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_c_set_var_link_9.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_link_9);
    return false;
  }

  /**
   * Wraps handleSetKey so that a bad key parameter does not stop the page. The catch tag has no
   * var, so the exception is not kept anywhere. It uses its own body counter because it handles
   * its own exceptions.
   */
  private boolean handleCatch(JspTag parent,
                              PageContext _jspx_page_context,
                              int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:catch
    CatchTag _jspx_th_c_catch_0 = (CatchTag) _jspx_tagPool_c_catch.get(
        CatchTag.class);
    _jspx_th_c_catch_0.setPageContext(_jspx_page_context);
    _jspx_th_c_catch_0.setParent((Tag) parent);
    int[] _jspx_push_body_count_c_catch_0 = new int[] {0};
    try {
      int _jspx_eval_c_catch_0 = _jspx_th_c_catch_0.doStartTag();
      if (_jspx_eval_c_catch_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          if (handleSetKey(_jspx_th_c_catch_0, _jspx_page_context,
                           _jspx_push_body_count_c_catch_0))
            return true;
          int evalDoAfterBody = _jspx_th_c_catch_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        }
        while (true);
      }
      if (_jspx_th_c_catch_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    }
    catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_catch_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_catch_0.doCatch(_jspx_exception);
      return false;
    }
    finally {
      _jspx_th_c_catch_0.doFinally();
      _jspx_tagPool_c_catch.reuse(_jspx_th_c_catch_0);
    }
  }

  /**
   * Stores key as a number in the same way start is set. A missing key parameter becomes 0, and
   * _jspx_meth_c_set_var_lattr then treats that as "mark the first row on this page".
   */
  private boolean handleSetKey(JspTag parent,
                               PageContext _jspx_page_context,
                               int[] _jspx_push_body_count_c_catch_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    SetTag _jspx_th_c_set_var_key_11 = (SetTag) _jspx_tagPool_c_set_value.get(
        SetTag.class);
    _jspx_th_c_set_var_key_11.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_key_11.setParent((Tag) parent);
    _jspx_th_c_set_var_key_11.setVar("key");
    _jspx_th_c_set_var_key_11.setValue(PageContextImpl.
        proprietaryEvaluate("${param.key + 0}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_var_key_11.doStartTag();
    if (_jspx_th_c_set_var_key_11.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_var_key_11);
    return false;
  }

  /**
   * Collects the anchor's extra attributes as text in lattr: up to three name markers followed by
   * one media attribute chosen by _jspx_meth_c_choose_0.
   */
  private boolean handleSetLattr(JspTag parent,
                                 PageContext _jspx_page_context,
                                 int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_var_lattr_10 = (SetTag) _jspx_tagPool_c_set_var.
        get(SetTag.class);
    _jspx_th_c_set_var_lattr_10.setPageContext(_jspx_page_context);
    _jspx_th_c_set_var_lattr_10.setParent((Tag) parent);
    _jspx_th_c_set_var_lattr_10.setVar("lattr");
    int _jspx_eval_c_set_var_lattr_10 = _jspx_th_c_set_var_lattr_10.doStartTag();
    if (_jspx_eval_c_set_var_lattr_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_var_lattr_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_set_var_lattr_10.setBodyContent((BodyContent) out);
        _jspx_th_c_set_var_lattr_10.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        out.write('\t');
        // Marks the row whose number equals key. When key is 0, it marks the first row on the page
        // instead. Example: start 20 with no key parameter gives key 0, so row 21 gets name=start.
        // With key 23, row 23 gets it. An unset key matches nothing, since EL equality with null
        // is false.
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${number == key or (number == start + 1 and key == 0) ? \"name=start\" : \"\"}", String.class, _jspx_page_context, null, false));
        out.write(" \r\n\t");
        // Marks the last row on the page as name=end only when more items follow. Example: end 25
        // with size 40 marks row 25, but with size 25 it does not.
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${number == end and param.size != number ? \"name=end\" : \"\"}", String.class, _jspx_page_context, null, false));
        out.write(' ');
        // Marks the very last item of the whole list, unless that item is also the first row on
        // this page. Example: size 25 and start 20 give row 25 name=eof. With start 24, row 25
        // gets no eof mark.
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${param.size == number and (number != start + 1) ? \"name=eof\" : \"\"}", String.class, _jspx_page_context, null, false));
        out.write('\r');
        out.write('\n');
        out.write('\t');
        if (_jspx_meth_c_choose_0(_jspx_th_c_set_var_lattr_10,
                                  _jspx_page_context,
                                  _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n  ");
        int evalDoAfterBody = _jspx_th_c_set_var_lattr_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      if (_jspx_eval_c_set_var_lattr_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_c_set_var_lattr_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_var_lattr_10);
    return false;
  }

  /**
   * Writes at most one media attribute into lattr. Each c:when checks the enclosing choose, so
   * only the first test that is true produces output.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_set_var_lattr_10,
                                        PageContext _jspx_page_context,
                                        int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(
        ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_set_var_lattr_10);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\r\n\t  ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context,
                                _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n\t  ");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_0, _jspx_page_context,
                                _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n\t  ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_0, _jspx_page_context,
                                _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n      ");
        if (_jspx_meth_c_when_3(_jspx_th_c_choose_0, _jspx_page_context,
                                _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n\t");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Writes vod="playlist" when media is "videoList", which is the value handleSetMedia stores.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0,
                                      PageContext _jspx_page_context,
                                      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(
        WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest(((Boolean) PageContextImpl.
                              proprietaryEvaluate("${media=='videoList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("vod=\"playlist\"");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Writes pod="1,1," followed by slide when media is "photoList". If slide is unset, the value
   * ends after "1,1,".
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_0,
                                      PageContext _jspx_page_context,
                                      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(
        WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_1.setTest(((Boolean) PageContextImpl.
                              proprietaryEvaluate("${media=='photoList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("pod=\"1,1,");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Writes pod="2,1," followed by slide when media is "audioList".
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_0,
                                      PageContext _jspx_page_context,
                                      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(
        WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_2.setTest(((Boolean) PageContextImpl.
                              proprietaryEvaluate("${media=='audioList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("pod=\"2,1,");
        out.write((String) PageContextImpl.
                  proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Writes vod="0" when media is "video". This branch comes last, so it fires only if none of the
   * list values above matched.
   */
  private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_0,
                                      PageContext _jspx_page_context,
                                      int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // c:when
    WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(
        WhenTag.class);
    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
    _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_3.setTest(((Boolean) PageContextImpl.
                              proprietaryEvaluate("${media == 'video'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("vod=\"0\"");
        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
    return false;
  }

  /**
   * Sets more from moreicon only when moreicon is non-empty, so an empty moreicon never overwrites
   * an existing more.
   */
  private boolean _jspx_meth_c_if_8(JspTag _jspx_th_c_forEach_0,
                                    PageContext _jspx_page_context,
                                    int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();

    // c:if
    IfTag _jspx_th_c_if_8 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_8.setPageContext(_jspx_page_context);
    _jspx_th_c_if_8.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_if_8.setTest(((Boolean) PageContextImpl.
                             proprietaryEvaluate("${!empty moreicon}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_8 = _jspx_th_c_if_8.doStartTag();
    if (_jspx_eval_c_if_8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\r\n  ");
        if (_jspx_meth_c_set_4(_jspx_th_c_if_8, _jspx_page_context,
                               _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_c_if_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
    }
    if (_jspx_th_c_if_8.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_8);
    return false;
  }

  /**
   * Copies moreicon into more, which the final replace puts where the template has <more>.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_if_8,
                                     PageContext _jspx_page_context,
                                     int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;

    // c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_value.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_if_8);
    _jspx_th_c_set_4.setVar("more");
    _jspx_th_c_set_4.setValue(PageContextImpl.
                              proprietaryEvaluate("${moreicon}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_c_set_value.reuse(_jspx_th_c_set_4);
    return false;
  }

  static {
    // Fills the dependency list once when the class loads, with four entries in a Vector sized for
    // exactly four.
    _jspx_dependants = new Vector(4);
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/page/list.jsp");
    _jspx_dependants.add("/WEB-INF/fn.tld");
    _jspx_dependants.add("/action/parsetext.jsp");
  }
}
