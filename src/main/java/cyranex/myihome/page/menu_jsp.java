/*
 * Builds an HTML menu string from the items in ${mitems} and leaves it in the request attribute
 * menuTemp. _jspService first sets the page variable menus to an empty string. It then loops over
 * every item whose name is not null and, for each, builds an opening anchor tag (milink) from the
 * item's url or action, its query arguments, its media attributes and its key. That anchor, with
 * the item's name and label, is put into the template menuTemp, and the result is appended to
 * menus. After the loop, menus replaces menuTemp in request scope. Each tag method borrows a
 * handler from a pool kept per tag kind, and a true result means the page must stop, which every
 * caller passes straight up.
 */
package cyranex.myihome.page;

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

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.ParamTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

/**
 * HttpJspBase drives this servlet: initialisation calls _jspInit, each request calls _jspService,
 * and removal calls _jspDestroy. Every other method here is a private helper for one tag, reached
 * only from _jspService through the nested calls.
 */
public final class menu_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Binds the EL name fn:replace to the standard Functions.replace(String, String, String). Only
   * the template substitution in _jspx_meth_c_set_7 passes this mapper; every other expression
   * here uses no functions and is evaluated with a null mapper.
   */
  private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap_0 = org.apache.jasper.runtime.ProtectedFunctionMapper.getMapForFunction("fn:replace", org.apache.taglibs.standard.functions.Functions.class, "replace", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class});

  /**
   * The tag library descriptors this page depends on, returned by getDependants. The vector is
   * static, so all instances share it, and the static block fills it once.
   */
  private static java.util.Vector _jspx_dependants;

  static {
    _jspx_dependants = new java.util.Vector(2);
    _jspx_dependants.add("/WEB-INF/c.tld");
    _jspx_dependants.add("/WEB-INF/fn.tld");
  }

  /**
   * Handler pools, one per tag name and attribute combination, so a handler is only reused for a
   * tag with the same attributes. _jspInit creates them and _jspDestroy releases them. Each tag
   * method takes a handler with get and gives it back with reuse after doEndTag. The _nobody pools
   * serve tags without a body; _jspx_tagPool_c_set_var serves the c:set tags whose value is their
   * body text.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_url_var_value;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_value_name_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value_scope_nobody;

  /**
   * Returns the static vector itself, so every caller sees the same two descriptor entries.
   */
  public java.util.List getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before the first request, because every tag method dereferences these pools. Each
   * pool is built from this servlet's own config.
   */
  public void _jspInit() {
    _jspx_tagPool_c_set_var_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_url_var_value = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_param_value_name_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_value_scope_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers when the servlet is taken out of service; the pools must not be used
   * after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_set_var_value_nobody.release();
    _jspx_tagPool_c_forEach_var_items.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_set_var.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_url_var_value.release();
    _jspx_tagPool_c_param_value_name_nobody.release();
    _jspx_tagPool_c_set_var_value_scope_nobody.release();
  }

  /**
   * Handles one request. It obtains a page context with session support, an 8192-byte buffer and
   * autoflush, then runs three top-level steps in order: clear menus, build menus item by item,
   * and publish menus as the request attribute menuTemp. The order matters. The loop reads
   * menuTemp as a template before the last step overwrites it, and menus has to start empty so the
   * first append finds an empty page value instead of a menus attribute from a wider scope.
   */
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
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is fixed before the page context and its writer exist, so it is in place
      // before any body text is buffered.
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

	// Static whitespace is written as is. A true result from any step means a tag asked to skip
	// the rest of the page, so the method returns without running the later steps; the finally
	// block still releases the page context.
	out.write("\n\n\n\n\n");
	if (_jspx_meth_c_set_0(_jspx_page_context))
		return;
	out.write('\n');
	out.write('\n');
	// Fills menus; each item with a name adds one entry built from menuTemp.
	if (_jspx_meth_c_forEach_0(_jspx_page_context))
		return;
	out.write('\n');
	out.write('\n');
	// Runs last so that menuTemp receives the finished menu. If this ran before the loop, menuTemp
	// would be set to the empty menus, and every substitution would use an empty template.
	if (_jspx_meth_c_set_8(_jspx_page_context))
		return;
      }catch (Throwable t) {
        // SkipPageException is a normal way to end the page and is ignored. Any other throwable
        // discards the unflushed output and goes to the page context's handlePageException.
        if (!(t instanceof SkipPageException)){
          // out is reset to the top-level writer because nested body tags may have replaced the
          // local one before the failure.
          out = _jspx_out;
          // clearBuffer is used because, unlike clear, it does not fail when part of the output
          // was already flushed. The size check skips unbuffered writers.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        }
      } finally {
        // Runs on every exit, including the early returns for SKIP_PAGE, so the page context
        // always goes back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
      }
  }

  /**
   * Sets the page-scoped menus to the empty string. c:set without a scope writes to page scope, so
   * for the rest of the page this value shadows any menus attribute in the request, session or
   * application scope. The method returns true only when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_c_set_0(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent(null);
    _jspx_th_c_set_0.setVar("menus");
    _jspx_th_c_set_0.setValue(new String(""));
    int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
    // A body-less c:set does its assignment in doEndTag, so the result of doStartTag is not
    // needed. The handler goes back to its pool only on the normal path.
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Iterates ${mitems}, exposing each element as the page variable mitem and running
   * _jspx_meth_c_if_0 for it. A null or empty items value gives no iterations, which leaves menus
   * empty. The loop body writes only whitespace to the page; its real effect is the page variables
   * that the nested tags set.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    _jspx_th_c_forEach_0.setVar("mitem");
    // The EL lookup searches the page, request, session and application scopes in that order for
    // mitems.
    _jspx_th_c_forEach_0.setItems(PageContextImpl.proprietaryEvaluate("${mitems}", Object.class, _jspx_page_context, null, false));
    // Counts the buffered bodies opened by the nested c:set tags for milink, mimedia and menus
    // that are still open. The catch block uses it to pop exactly that many and get back to the
    // page writer. It is a one-element array so the nested methods can change it in place.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      // SKIP_BODY here means there is nothing to iterate. Otherwise the body runs once per
      // element, and doAfterBody moves mitem to the next element until it stops returning
      // EVAL_BODY_AGAIN.
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // A true result leaves at once. The finally block below still runs, so doFinally and the
          // pool return are not skipped.
          if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("  ");
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      // Each pop undoes one pushBody left open by the failing nested tag, so out again points at
      // the writer that was active when the loop started. The exception is then handed to the
      // tag's doCatch.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // Runs on normal, early-return and exceptional exits, letting the tag clear its loop state
      // before the handler is pooled again.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Filters one item. Only an item whose name is not null gets a link and a menu entry; any other
   * item writes nothing. Inside, milink is built first and the append to menus follows, and this
   * order is required because the append reads milink.
   */
  private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_0);
    // != null is true for an empty string, so an item named "" still renders here, unlike the
    // !empty tests used for the other fields.
    _jspx_th_c_if_0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.name != null}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write("  ");
        if (_jspx_meth_c_set_1(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\n');
        out.write("  ");
        if (_jspx_meth_c_set_7(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\n  \n");
        // c:if never repeats its body, so this loop runs exactly once whenever the test holds.
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Sets the page variable milink to the text its body produces: an opening anchor of the form <a
   * href="url" media-attributes tvid="key">. The body writes into a pushed BodyContent, so none of
   * it reaches the response; SetTag takes the captured text in doEndTag. Inside, miurl is decided
   * first, then mimedia, then both are written into the anchor together with the optional tvid
   * attribute.
   */
  private boolean _jspx_meth_c_set_1(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_1 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_set_1.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_1.setVar("milink");
    int _jspx_eval_c_set_1 = _jspx_th_c_set_1.doStartTag();
    if (_jspx_eval_c_set_1 != Tag.SKIP_BODY) {
      // pushBody swaps the current writer for a buffer. The shared counter records the push so a
      // failure further in can be unwound by the enclosing loop's catch. No buffer is pushed for
      // EVAL_BODY_INCLUDE because that mode writes straight through.
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_set_1.setBodyContent((BodyContent) out);
        _jspx_th_c_set_1.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\t');
        // Must run before the href is written, because it sets the miurl value read a few lines
        // below.
        if (_jspx_meth_c_choose_0(_jspx_th_c_set_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\n');
        out.write('\t');
        // Also runs before the anchor text, because it fills mimedia, which is read by the write
        // after the href.
        if (_jspx_meth_c_set_5(_jspx_th_c_set_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\n\t<a href=\"");
        // miurl is XML-escaped inside the quoted attribute. For example, list.jsp?do=show&page=2
        // is written as list.jsp?do=show&amp;page=2, and any quote is written as &#034;.
        out.write(org.apache.taglibs.standard.functions.Functions.escapeXml((java.lang.String) PageContextImpl.proprietaryEvaluate("${miurl}", String.class, _jspx_page_context, null, false)));
        out.write("\" ");
        // mimedia is written unescaped because it already holds attribute markup such as
        // pod="..."; escaping it would turn those quotes into entities and break the attribute.
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${mimedia}", String.class, _jspx_page_context, null, false));
        out.write(' ');
        if (_jspx_meth_c_if_4(_jspx_th_c_set_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write(">\n  ");
        int evalDoAfterBody = _jspx_th_c_set_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer once the body is done, and the counter drops by one, so the
      // loop's catch no longer counts this body.
      if (_jspx_eval_c_set_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    // On the normal path doEndTag stores the captured anchor text as milink.
    if (_jspx_th_c_set_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_1);
    return false;
  }

  /**
   * Chooses how miurl is made. The first branch, taken when mitem.url is not empty, uses the url
   * directly. Otherwise the otherwise branch builds it from action, mitem.action and mitem.page,
   * plus any args. ChooseTag lets only the first matching branch run, so the two never both set
   * miurl.
   */
  private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_set_1);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t  ");
        if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  ");
        if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\t');
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Runs its body only when mitem.url is neither null nor empty. ChooseTag then records the match,
   * so the otherwise branch is skipped.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    _jspx_th_c_when_0.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.url}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_set_2(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Sets the page variable miurl from the item. mitem.url is used as is, except when it is the
   * literal string param: then the request parameter url is used instead, and it must pass the
   * check below.
   */
  private boolean _jspx_meth_c_set_2(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_2 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_2.setPageContext(_jspx_page_context);
    _jspx_th_c_set_2.setParent((Tag) _jspx_th_c_when_0);
    _jspx_th_c_set_2.setVar("miurl");
    // Examples: mitem.url help.jsp gives help.jsp. mitem.url param with a request of ?url=list.jsp
    // gives list.jsp. mitem.url param with no url parameter gives null.
    Object miurl = PageContextImpl.proprietaryEvaluate("${mitem.url == 'param' ? param.url : mitem.url}", Object.class, _jspx_page_context, null, false);
    // a url taken from the request stays a link on this server: one naming a scheme or another host is dropped
    if ("param".equals(PageContextImpl.proprietaryEvaluate("${mitem.url}", String.class, _jspx_page_context, null, false))
        && String.valueOf(miurl).replaceAll("[\\x00-\\x20]", "").matches("(?s)([a-zA-Z][a-zA-Z0-9+.-]*:|[/\\\\]{2}).*"))
      miurl = "";
    _jspx_th_c_set_2.setValue(miurl);
    int _jspx_eval_c_set_2 = _jspx_th_c_set_2.doStartTag();
    if (_jspx_th_c_set_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_2);
    return false;
  }

  /**
   * Builds miurl for an item that has no url. It first sets a base from action, mitem.action and
   * mitem.page. Then, if the item lists args, it appends one query parameter per arg through
   * c:url. The order matters because each c:url starts from the current miurl.
   */
  private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\t');
        out.write('\t');
        if (_jspx_meth_c_set_3(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  \n\t\t");
        if (_jspx_meth_c_if_1(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  ");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Example: action menu.jsp?do=, mitem.action list and mitem.page 2 give menu.jsp?do=list&page=2.
   * The parts are joined as text, and an undefined part adds an empty string, so a missing page
   * still leaves a trailing &page=.
   */
  private boolean _jspx_meth_c_set_3(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_3 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_3.setPageContext(_jspx_page_context);
    _jspx_th_c_set_3.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_set_3.setVar("miurl");
    _jspx_th_c_set_3.setValue(PageContextImpl.proprietaryEvaluate("${action}${mitem.action}&page=${mitem.page}", Object.class, _jspx_page_context, null, false));
    int _jspx_eval_c_set_3 = _jspx_th_c_set_3.doStartTag();
    if (_jspx_th_c_set_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_3);
    return false;
  }

  /**
   * Only items with a non-empty arg value get extra parameters. mparam is set before the loop so
   * every c:param value inside can read it.
   */
  private boolean _jspx_meth_c_if_1(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_c_if_1.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.arg}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t  ");
        if (_jspx_meth_c_set_4(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_forEach_1(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\t');
        out.write('\t');
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Copies mitem.param into the page variable mparam. If it is null, c:set removes mparam, and the
   * c:param expression then treats it as empty.
   */
  private boolean _jspx_meth_c_set_4(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_4 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_4.setPageContext(_jspx_page_context);
    _jspx_th_c_set_4.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_set_4.setVar("mparam");
    _jspx_th_c_set_4.setValue(PageContextImpl.proprietaryEvaluate("${mitem.param}", Object.class, _jspx_page_context, null, false));
    int _jspx_eval_c_set_4 = _jspx_th_c_set_4.doStartTag();
    if (_jspx_th_c_set_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_4);
    return false;
  }

  /**
   * Iterates mitem.arg as the page variable arg and rewrites miurl once per entry, so the
   * parameters accumulate. For example, args id and sort with ?id=5&sort=name turn
   * menu.jsp?do=list&page=2 into menu.jsp?do=list&page=2&id=5 and then into
   * menu.jsp?do=list&page=2&id=5&sort=name. The loop has its own push counter because the c:url
   * bodies inside are unwound by this loop's catch.
   */
  private boolean _jspx_meth_c_forEach_1(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:forEach
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_c_forEach_1.setVar("arg");
    _jspx_th_c_forEach_1.setItems(PageContextImpl.proprietaryEvaluate("${mitem.arg}", Object.class, _jspx_page_context, null, false));
    int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t\t");
          if (_jspx_meth_c_url_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("\n\t\t  ");
          int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * Rebuilds miurl as the current miurl plus one parameter and stores the result back in miurl
   * instead of writing it. c:url URL-encodes the name and value and joins with & when the URL
   * already has a ?, otherwise with ?. For relative URLs it also adds the context path to a value
   * that starts with / and applies the response's URL encoding.
   */
  private boolean _jspx_meth_c_url_0(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:url
    UrlTag _jspx_th_c_url_0 = (UrlTag) _jspx_tagPool_c_url_var_value.get(UrlTag.class);
    _jspx_th_c_url_0.setPageContext(_jspx_page_context);
    _jspx_th_c_url_0.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_url_0.setVar("miurl");
    _jspx_th_c_url_0.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${miurl}", String.class, _jspx_page_context, null, false));
    int _jspx_eval_c_url_0 = _jspx_th_c_url_0.doStartTag();
    if (_jspx_eval_c_url_0 != Tag.SKIP_BODY) {
      // The body holds only the c:param, which adds itself to the enclosing c:url and writes
      // nothing. The buffer still has to be pushed for the BodyTag protocol.
      if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_1[0]++;
        _jspx_th_c_url_0.setBodyContent((BodyContent) out);
        _jspx_th_c_url_0.doInitBody();
      }
      do {
        if (_jspx_meth_c_param_0(_jspx_th_c_url_0, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
          return true;
        int evalDoAfterBody = _jspx_th_c_url_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_url_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_1[0]--;
    }
    if (_jspx_th_c_url_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_url_var_value.reuse(_jspx_th_c_url_0);
    return false;
  }

  /**
   * Adds one parameter, named by the current arg. Its value is picked in this order. First,
   * mitem.value if it is not empty, which gives every arg of the item the same value. Next, when
   * mparam is set, the request parameter named by mparam, or else the request attribute of that
   * name. Otherwise, the request parameter named arg, or else the request attribute named arg.
   * Example: for arg id with no value or param, ?id=5 gives id=5; with no id parameter but a
   * request attribute id of 7, it gives id=7.
   */
  private boolean _jspx_meth_c_param_0(JspTag _jspx_th_c_url_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:param
    ParamTag _jspx_th_c_param_0 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_0.setPageContext(_jspx_page_context);
    _jspx_th_c_param_0.setParent((Tag) _jspx_th_c_url_0);
    _jspx_th_c_param_0.setName((java.lang.String) PageContextImpl.proprietaryEvaluate("${arg}", String.class, _jspx_page_context, null, false));
    // param[name] returns only the first value of a parameter that has several. A request
    // parameter that is present but empty falls through to the request attribute.
    _jspx_th_c_param_0.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${!empty mitem.value ? mitem.value : \n\t\t\t  (!empty mparam ? (!empty param[mparam] ? param[mparam] : requestScope[mparam]) : \n\t\t\t  (!empty param[arg] ? param[arg] : requestScope[arg]))}", String.class, _jspx_page_context, null, false));
    int _jspx_eval_c_param_0 = _jspx_th_c_param_0.doStartTag();
    if (_jspx_th_c_param_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_0);
    return false;
  }

  /**
   * Sets mimedia to its body text: the extra anchor attributes for the item's media. This is
   * whitespace only when mitem.media is empty or matches no case. slide is set first because the
   * when branches write ${slide} into their attributes.
   */
  private boolean _jspx_meth_c_set_5(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_5 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_5.setPageContext(_jspx_page_context);
    _jspx_th_c_set_5.setParent((Tag) _jspx_th_c_set_1);
    _jspx_th_c_set_5.setVar("mimedia");
    int _jspx_eval_c_set_5 = _jspx_th_c_set_5.doStartTag();
    if (_jspx_eval_c_set_5 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_set_5.setBodyContent((BodyContent) out);
        _jspx_th_c_set_5.doInitBody();
      }
      do {
        out.write("\n\t  ");
        if (_jspx_meth_c_set_6(_jspx_th_c_set_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  \n\t  ");
        if (_jspx_meth_c_if_2(_jspx_th_c_set_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  \n\t  ");
        if (_jspx_meth_c_if_3(_jspx_th_c_set_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\t');
        int evalDoAfterBody = _jspx_th_c_set_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_5 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_c_set_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_5);
    return false;
  }

  /**
   * slide starts as action followed by the literal goslide. For example, action menu.jsp?do= gives
   * menu.jsp?do=goslide.
   */
  private boolean _jspx_meth_c_set_6(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_6 = (SetTag) _jspx_tagPool_c_set_var_value_nobody.get(SetTag.class);
    _jspx_th_c_set_6.setPageContext(_jspx_page_context);
    _jspx_th_c_set_6.setParent((Tag) _jspx_th_c_set_5);
    _jspx_th_c_set_6.setVar("slide");
    _jspx_th_c_set_6.setValue(PageContextImpl.proprietaryEvaluate("${action}goslide", Object.class, _jspx_page_context, null, false));
    int _jspx_eval_c_set_6 = _jspx_th_c_set_6.doStartTag();
    if (_jspx_th_c_set_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_nobody.reuse(_jspx_th_c_set_6);
    return false;
  }

  /**
   * Adds the item's args to slide in the same way the link's args are added to miurl, but with the
   * shorter value lookup of _jspx_meth_c_param_1.
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_set_5);
    _jspx_th_c_if_2.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.arg}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\t');
        out.write('\t');
        if (_jspx_meth_c_forEach_2(_jspx_th_c_if_2, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Accumulates one parameter per entry of mitem.arg, like _jspx_meth_c_forEach_1, but rewrites
   * slide instead of miurl. It has its own push counter for the c:url bodies it contains.
   */
  private boolean _jspx_meth_c_forEach_2(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:forEach
    ForEachTag _jspx_th_c_forEach_2 = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
    _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_2.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_forEach_2.setVar("arg");
    _jspx_th_c_forEach_2.setItems(PageContextImpl.proprietaryEvaluate("${mitem.arg}", Object.class, _jspx_page_context, null, false));
    int[] _jspx_push_body_count_c_forEach_2 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t\t  ");
          if (_jspx_meth_c_url_1(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write('\n');
          out.write('\t');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_2[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_2.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_2.doFinally();
      _jspx_tagPool_c_forEach_var_items.reuse(_jspx_th_c_forEach_2);
    }
    return false;
  }

  /**
   * Stores in slide the current slide plus one URL-encoded parameter. The value is joined with &
   * when slide already contains ?, otherwise with ?. Nothing is written to the page.
   */
  private boolean _jspx_meth_c_url_1(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:url
    UrlTag _jspx_th_c_url_1 = (UrlTag) _jspx_tagPool_c_url_var_value.get(UrlTag.class);
    _jspx_th_c_url_1.setPageContext(_jspx_page_context);
    _jspx_th_c_url_1.setParent((Tag) _jspx_th_c_forEach_2);
    _jspx_th_c_url_1.setVar("slide");
    _jspx_th_c_url_1.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
    int _jspx_eval_c_url_1 = _jspx_th_c_url_1.doStartTag();
    if (_jspx_eval_c_url_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_url_1 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_2[0]++;
        _jspx_th_c_url_1.setBodyContent((BodyContent) out);
        _jspx_th_c_url_1.doInitBody();
      }
      do {
        if (_jspx_meth_c_param_1(_jspx_th_c_url_1, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
          return true;
        int evalDoAfterBody = _jspx_th_c_url_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_url_1 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      _jspx_push_body_count_c_forEach_2[0]--;
    }
    if (_jspx_th_c_url_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_url_var_value.reuse(_jspx_th_c_url_1);
    return false;
  }

  /**
   * The value order differs from the link's: mitem.value if it is not empty, else the request
   * parameter named by mitem.param, else the request parameter named arg. Request attributes are
   * never consulted, and mparam is not used. Example: arg id, mitem.param folder and
   * ?folder=3&id=9 give id=3. If folder is absent, the value is empty, with no fallback to the
   * parameter id.
   */
  private boolean _jspx_meth_c_param_1(JspTag _jspx_th_c_url_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:param
    ParamTag _jspx_th_c_param_1 = (ParamTag) _jspx_tagPool_c_param_value_name_nobody.get(ParamTag.class);
    _jspx_th_c_param_1.setPageContext(_jspx_page_context);
    _jspx_th_c_param_1.setParent((Tag) _jspx_th_c_url_1);
    _jspx_th_c_param_1.setName((java.lang.String) PageContextImpl.proprietaryEvaluate("${arg}", String.class, _jspx_page_context, null, false));
    _jspx_th_c_param_1.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${!empty mitem.value ? mitem.value : (!empty mitem.param ? param[mitem.param] : param[arg])}", String.class, _jspx_page_context, null, false));
    int _jspx_eval_c_param_1 = _jspx_th_c_param_1.doStartTag();
    if (_jspx_th_c_param_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_param_value_name_nobody.reuse(_jspx_th_c_param_1);
    return false;
  }

  /**
   * Writes media attributes only when mitem.media is not empty; the choose below decides which
   * attributes.
   */
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_set_5, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:if
    IfTag _jspx_th_c_if_3 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag) _jspx_th_c_set_5);
    _jspx_th_c_if_3.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.media}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write('\t');
        out.write('\t');
        if (_jspx_meth_c_choose_1(_jspx_th_c_if_3, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t  ");
        int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }

  /**
   * Compares mitem.media against ten fixed names in order; only the first equal one writes its
   * attribute text, and an unknown name writes nothing. Photo cases write pod starting with 1,1,
   * and audio cases pod starting with 2,1, each followed by slide. Video cases write
   * vod="playlist" and ignore slide. Names ending in Menu add a name attribute ending in _playlist
   * or _randomlist, and the two photo random cases also append &order=random after slide.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_if_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:choose
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_if_3);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n      ");
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_3(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_4(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_5(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_6(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_7(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_8(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_9(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t  ");
        if (_jspx_meth_c_when_10(_jspx_th_c_choose_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('\n');
        out.write('\t');
        out.write('\t');
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * photoList. For example, slide menu.jsp?do=goslide&id=5 produces
   * pod="1,1,menu.jsp?do=goslide&id=5", with slide written as is.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_1.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'photoList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"1,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * photoRandomList: like photoList, but &order=random goes inside the quoted value, right after
   * slide.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_2.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'photoRandomList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"1,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write("&order=random\"");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * audioList: like photoList, with the prefix 2,1, in place of 1,1,.
   */
  private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
    _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_3.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'audioList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"2,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
    return false;
  }

  /**
   * videoList: fixed text; neither slide nor the item's args affect this case.
   */
  private boolean _jspx_meth_c_when_4(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_4 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_4.setPageContext(_jspx_page_context);
    _jspx_th_c_when_4.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_4.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'videoList'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
    if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
      do {
        out.write("vod=\"playlist\"");
        int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
    return false;
  }

  /**
   * photoListMenu: the photoList text followed by a name attribute ending in _playlist.
   */
  private boolean _jspx_meth_c_when_5(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_5 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_5.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'photoListMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"1,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write("\" name=\"syabasmenu_playlist\"");
        int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
    return false;
  }

  /**
   * photoRandomMenu: the photoRandomList text followed by a name attribute ending in _randomlist.
   */
  private boolean _jspx_meth_c_when_6(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_6 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_6.setPageContext(_jspx_page_context);
    _jspx_th_c_when_6.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_6.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'photoRandomMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
    if (_jspx_eval_c_when_6 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"1,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write("&order=random\" name=\"syabasmenu_randomlist\"");
        int evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_6.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
    return false;
  }

  /**
   * audioListMenu: the audioList text followed by a name attribute ending in _playlist.
   */
  private boolean _jspx_meth_c_when_7(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_7 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_7.setPageContext(_jspx_page_context);
    _jspx_th_c_when_7.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_7.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'audioListMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_7 = _jspx_th_c_when_7.doStartTag();
    if (_jspx_eval_c_when_7 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"2,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write("\" name=\"syabasmenu_playlist\"");
        int evalDoAfterBody = _jspx_th_c_when_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_7);
    return false;
  }

  /**
   * audioRandomMenu: the same pod value as audioList, with no &order=random, followed by a name
   * attribute ending in _randomlist.
   */
  private boolean _jspx_meth_c_when_8(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_8 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_8.setPageContext(_jspx_page_context);
    _jspx_th_c_when_8.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_8.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'audioRandomMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_8 = _jspx_th_c_when_8.doStartTag();
    if (_jspx_eval_c_when_8 != Tag.SKIP_BODY) {
      do {
        out.write("pod=\"2,1,");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${slide}", String.class, _jspx_page_context, null, false));
        out.write("\" name=\"syabasmenu_randomlist\"");
        int evalDoAfterBody = _jspx_th_c_when_8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_8);
    return false;
  }

  /**
   * videoListMenu: the fixed vod text followed by a name attribute ending in _playlist.
   */
  private boolean _jspx_meth_c_when_9(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_9 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_9.setPageContext(_jspx_page_context);
    _jspx_th_c_when_9.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_9.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'videoListMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_9 = _jspx_th_c_when_9.doStartTag();
    if (_jspx_eval_c_when_9 != Tag.SKIP_BODY) {
      do {
        out.write("vod=\"playlist\" name=\"syabasmenu_playlist\"");
        int evalDoAfterBody = _jspx_th_c_when_9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_9.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_9);
    return false;
  }

  /**
   * videoRandomMenu: the fixed vod text followed by a name attribute ending in _randomlist; slide
   * is not used.
   */
  private boolean _jspx_meth_c_when_10(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:when
    WhenTag _jspx_th_c_when_10 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_10.setPageContext(_jspx_page_context);
    _jspx_th_c_when_10.setParent((Tag) _jspx_th_c_choose_1);
    _jspx_th_c_when_10.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.media == 'videoRandomMenu'}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_when_10 = _jspx_th_c_when_10.doStartTag();
    if (_jspx_eval_c_when_10 != Tag.SKIP_BODY) {
      do {
        out.write("vod=\"playlist\" name=\"syabasmenu_randomlist\"");
        int evalDoAfterBody = _jspx_th_c_when_10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_10.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_10);
    return false;
  }

  /**
   * Adds tvid="key" when mitem.key is not empty. The key is written inside the quotes as it
   * stands. An item without a key gets no tvid attribute.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_set_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:if
    IfTag _jspx_th_c_if_4 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag) _jspx_th_c_set_1);
    _jspx_th_c_if_4.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.key}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
      do {
        out.write("tvid=\"");
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${mitem.key}", String.class, _jspx_page_context, null, false));
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_4.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }

  /**
   * Appends one menu entry. The body writes the current menus followed by the filled-in template,
   * and SetTag stores that text back into menus, so menus grows by one entry per item. In the
   * template, [text] becomes text[mitem.name], [menu] becomes mitem.name, <menu> becomes milink,
   * and </menu> becomes </a>. Example: the template <li><menu>[text]</menu></li>, name home,
   * text.home Home and milink <a href="home.jsp" > give <li><a href="home.jsp" >Home</a></li>.
   */
  private boolean _jspx_meth_c_set_7(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_7 = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
    _jspx_th_c_set_7.setPageContext(_jspx_page_context);
    _jspx_th_c_set_7.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_set_7.setVar("menus");
    int _jspx_eval_c_set_7 = _jspx_th_c_set_7.doStartTag();
    if (_jspx_eval_c_set_7 != Tag.SKIP_BODY) {
      if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_push_body_count_c_forEach_0[0]++;
        _jspx_th_c_set_7.setBodyContent((BodyContent) out);
        _jspx_th_c_set_7.doInitBody();
      }
      do {
        out.write("\n      ");
        // Reading menus here before writing the new entry is what makes the entries accumulate in
        // item order instead of replacing one another.
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${menus}", String.class, _jspx_page_context, null, false));
        // The replacements run innermost first, so the text inserted for [text] is then also
        // searched for [menu], <menu> and </menu>. An undefined menuTemp is coerced to the empty
        // string, so in that case the item adds only whitespace.
        out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${fn:replace(fn:replace(fn:replace(fn:replace(menuTemp, \"[text]\", text[mitem.name]), \"[menu]\", mitem.name), \"<menu>\", milink), \"</menu>\", \"</a>\")}", String.class, _jspx_page_context, _jspx_fnmap_0, false));
        out.write("\n  ");
        int evalDoAfterBody = _jspx_th_c_set_7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_set_7 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
      // Closes the count for this body so the enclosing loop's catch no longer pops it.
      _jspx_push_body_count_c_forEach_0[0]--;
    }
    if (_jspx_th_c_set_7.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var.reuse(_jspx_th_c_set_7);
    return false;
  }

  /**
   * Puts the finished menus into request scope as menuTemp, overwriting the template it was built
   * from, so anything else handling the same request reads the menu under that name. It runs once,
   * after the loop.
   */
  private boolean _jspx_meth_c_set_8(PageContext _jspx_page_context)
          throws Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
//  c:set
    SetTag _jspx_th_c_set_8 = (SetTag) _jspx_tagPool_c_set_var_value_scope_nobody.get(SetTag.class);
    _jspx_th_c_set_8.setPageContext(_jspx_page_context);
    _jspx_th_c_set_8.setParent(null);
    _jspx_th_c_set_8.setVar("menuTemp");
    _jspx_th_c_set_8.setScope("request");
    // menus holds at least the empty string here, because _jspx_meth_c_set_0 set it before the
    // loop. That matters because a null value would make c:set remove menuTemp instead of storing
    // it.
    _jspx_th_c_set_8.setValue(PageContextImpl.proprietaryEvaluate("${menus}", Object.class, _jspx_page_context, null, false));
    int _jspx_eval_c_set_8 = _jspx_th_c_set_8.doStartTag();
    if (_jspx_th_c_set_8.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_8);
    return false;
  }
}
