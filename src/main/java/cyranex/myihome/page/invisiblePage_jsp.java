/*
 * Renders an HTML anchor for entries of the mitems collection and substitutes it into a text
 * template, using JSTL core tags whose handlers come from pools. _jspService sets up the page
 * context and calls handleForEach0. Its loop body runs handleIf0, which builds milink through
 * handleSet0 and the URL branches of handleChoose0, and then handleSet4, which fills <link> and
 * </link> in invisibleTemp. After the loop, handleSet5 copies invisibleLink into request-scoped
 * invisibleTemp. Every handle method returns true only when a doEndTag, its own or a nested one's,
 * asks to skip the rest of the page, and that result is passed up so _jspService stops.
 */
package cyranex.myihome.page;

import java.util.List;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.rt.core.ForEachTag;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.ParamTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.core.UrlTag;
import org.apache.taglibs.standard.tag.rt.core.WhenTag;

public final class invisiblePage_jsp extends HttpJspBase implements JspSourceDependent {

	/**
	 * Binds the fn prefix's replace function to the static JSTL Functions.replace taking three
	 * Strings. Without this mapper, the expression in handleSet4 could not resolve fn:replace.
	 */
	private static ProtectedFunctionMapper replaceFunctionMapper =
			ProtectedFunctionMapper
					.getMapForFunction("fn:replace", org.apache.taglibs.standard.functions.Functions.class,
							"replace", new Class[] {
							java.lang.String.class, java.lang.String.class, java.lang.String.class
					});

	/**
	 * Reports the two tag library descriptor paths filled in by the static block, so the container
	 * can tell which files this page relies on.
	 */
	public List getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Creates one handler pool per tag and attribute combination before any request is served.
	 * Handle methods borrow with get and hand back with reuse, so each pool must exist before
	 * _jspService first runs.
	 */
	public void _jspInit() {
		_jspx_tagPool_c_forEach_var_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_set_var = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_set_var_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_url_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_param_name_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_set_var_scope_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every pool built in _jspInit when the servlet is taken out of service; any pool
	 * added there needs a matching release here.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_c_forEach_var_items.release();
		_jspx_tagPool_c_if_test.release();
		_jspx_tagPool_c_set_var.release();
		_jspx_tagPool_c_choose.release();
		_jspx_tagPool_c_when_test.release();
		_jspx_tagPool_c_set_var_value.release();
		_jspx_tagPool_c_otherwise.release();
		_jspx_tagPool_c_url_value.release();
		_jspx_tagPool_c_param_name_value.release();
		_jspx_tagPool_c_set_var_scope_value.release();
	}

	/**
	 * Renders the per-item loop, then publishes its result into request scope. Any throwable other
	 * than SkipPageException discards buffered output and goes to the page context's error
	 * handling. The finally block returns the page context to the factory on every path.
	 */
	public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		JspFactory jspxFactory = null;
		final javax.servlet.jsp.PageContext pageContext;
		javax.servlet.http.HttpSession session = null;
		final javax.servlet.ServletContext application;
		final javax.servlet.ServletConfig config;
		javax.servlet.jsp.JspWriter out = null;
		final java.lang.Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// Arguments mean no error page URL, a session is required, and output uses an 8192
			// character buffer with autoflush. The session, application, config and writer below
			// all come from this context.
			pageContext = _jspx_page_context = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;


			out.write("\n\n\n\n\n\n");
			// A true result means some tag asked to skip the rest of the page, so nothing after
			// it, including handleSet5, may run.
			if (handleForEach0(_jspx_page_context)) {
				return;
			}
			out.write('\n');
			out.write('\n');
			// Must follow the loop, because it reads the invisibleLink value left by the last
			// iteration that reached handleSet4.
			if (handleSet5(_jspx_page_context)) {
				return;
			}
		} catch (final Throwable t) {
			// SkipPageException is a normal request to stop rendering and is swallowed. Other
			// failures first clear unflushed output so partial markup is not sent ahead of the
			// error handling.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			if (jspxFactory != null) jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Iterates ${mitems}, exposing each element as mitem and running handleIf0 and then handleSet4
	 * for it. JSTL treats null items as an empty collection, so with no mitems the body never
	 * runs.
	 */
	private boolean handleForEach0(final PageContext _jspx_page_context)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		final ForEachTag forEachTag = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent(null);
		forEachTag.setVar("mitem");
		forEachTag.setItems(PageContextImpl.proprietaryEvaluate("${mitems}", java.lang.Object.class, _jspx_page_context, null, false));
		// A single-element array lets nested handlers share one count of body writers pushed
		// inside this loop. The catch below pops that many writers to restore the page writer.
		final int[] _jspx_push_body_count_c_forEach_0 = new int[] {
				0
		};
		try {
			final int _jspx_eval_c_forEach_0 = forEachTag.doStartTag();
			if (_jspx_eval_c_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write('\n');
					out.write('\n');
					if (handleIf0(forEachTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
						return true;
					}
					out.write(" \n\n  ");
					if (handleSet4(forEachTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
						return true;
					}
					out.write('\n');
					out.write(' ');
					out.write('\n');
					// doAfterBody advances to the next item and returns EVAL_BODY_AGAIN while
					// items remain; any other value ends the loop.
					final int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (forEachTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return true;
		} catch (final Throwable _jspx_exception) {
			// Pops body writers pushed by nested set tags that failed before popping their own, so
			// later output goes to the page writer again. The post-decrement stops the loop once
			// the count reaches zero.
			while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
				out = _jspx_page_context.popBody();
			// Hands the failure to the loop tag, whose doCatch rethrows it, so _jspService still
			// sees the exception.
			forEachTag.doCatch(_jspx_exception);
		} finally {
			// doFinally removes the loop's exposed variables. The handler then goes back to its
			// pool whether or not the body failed.
			forEachTag.doFinally();
			_jspx_tagPool_c_forEach_var_items.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * Runs its body only for items whose name is null, so milink is rebuilt only for those. For
	 * other items, milink keeps whatever value an earlier item left in page scope.
	 */
	private boolean handleIf0(final JspTag parent, final PageContext _jspx_page_context,
	                          final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) parent);
		// EL's == with null is true when mitem has no name or a null name. The Boolean result is
		// unboxed when passed to setTest.
		ifTag.setTest((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${mitem.name == null}", java.lang.Boolean.class, _jspx_page_context, null, false));
		final int _jspx_eval_c_if_0 = ifTag.doStartTag();
		if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("\n\n  ");
				if (handleSet0(ifTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\n ");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Stores the text its body renders as the page-scoped string milink. The body first fixes
	 * miurl through handleChoose0, then writes an opening anchor. For example, with miurl list.jsp
	 * and key 7, milink is whitespace followed by <a href="list.jsp" tvid="7"> and a trailing
	 * newline.
	 */
	private boolean handleSet0(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		final SetTag setTag = (SetTag) _jspx_tagPool_c_set_var.get(SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent((Tag) parent);
		setTag.setVar("milink");
		final int _jspx_eval_c_set_0 = setTag.doStartTag();
		if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// For a buffered body, the writer is swapped for a BodyContent and the shared counter
			// goes up. Everything written until popBody then becomes the variable's value instead
			// of page output.
			if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_push_body_count_c_forEach_0[0]++;
				setTag.setBodyContent((BodyContent) out);
				setTag.doInitBody();
			}
			do {
				out.write('\n');
				out.write('\t');
				if (handleChoose0(setTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\n\t<a href=\"");
				// miurl is XML-escaped inside the attribute, so a.jsp?x=1&y=2 is written as
				// a.jsp?x=1&amp;y=2.
				out.write(org.apache.taglibs.standard.functions.Functions.escapeXml((java.lang.String) PageContextImpl.proprietaryEvaluate("${miurl}", java.lang.String.class, _jspx_page_context, null, false)));
				out.write('"');
				out.write(' ');
				if (handleIf2(setTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write(">\n  ");
				final int evalDoAfterBody = setTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				// Restores the enclosing writer before doEndTag, which takes the captured body
				// text as milink's value.
				out = _jspx_page_context.popBody();
			}
			_jspx_push_body_count_c_forEach_0[0]--;
		}
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var.reuse(setTag);
		return false;
	}

	/**
	 * Picks how miurl is built: handleWhen0 applies when the item has a url, and handleOtherwise0
	 * applies otherwise. The choose tag lets at most one of the two bodies run.
	 */
	private boolean handleChoose0(final JspTag parent, final PageContext _jspx_page_context,
	                              final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final ChooseTag chooseTag = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
		chooseTag.setPageContext(_jspx_page_context);
		chooseTag.setParent((Tag) parent);
		final int _jspx_eval_c_choose_0 = chooseTag.doStartTag();
		if (_jspx_eval_c_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("\n\t  ");
				if (handleWhen0(chooseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\t  ");
				if (handleOtherwise0(chooseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write('\n');
				out.write('\t');
				final int evalDoAfterBody = chooseTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (chooseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_choose.reuse(chooseTag);
		return false;
	}

	private boolean handleWhen0(final JspTag parent, final PageContext _jspx_page_context,
	                            final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final WhenTag whenTag = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
		whenTag.setPageContext(_jspx_page_context);
		whenTag.setParent((Tag) parent);
		// empty is true for null, an empty string or an empty collection, so the when branch needs
		// a real url value.
		whenTag.setTest((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.url}", java.lang.Boolean.class, _jspx_page_context, null, false));
		final int _jspx_eval_c_when_0 = whenTag.doStartTag();
		if (_jspx_eval_c_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				if (handleSet1(whenTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				final int evalDoAfterBody = whenTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (whenTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_when_test.reuse(whenTag);
		return false;
	}

	/**
	 * Sets page-scoped miurl straight from the item, with no extra parameters appended.
	 */
	private boolean handleSet1(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final SetTag setTag = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent((Tag) parent);
		setTag.setVar("miurl");
		// The literal 'param' in mitem.url means "use the url request parameter". For example,
		// mitem.url 'param' with request ?url=help.jsp gives miurl help.jsp, while mitem.url
		// home.jsp gives home.jsp.
		setTag.setValue(PageContextImpl.proprietaryEvaluate("${mitem.url == 'param' ? param.url : mitem.url}", java.lang.Object.class, _jspx_page_context, null, false));
		setTag.doStartTag();
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var_value.reuse(setTag);
		return false;
	}

	/**
	 * Builds miurl from the action prefix and item fields through handleSet2. It then appends
	 * request-derived parameters through handleIf1 when the item lists argument names.
	 */
	private boolean handleOtherwise0(final JspTag parent, final PageContext _jspx_page_context,
	                                 final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OtherwiseTag otherwiseTag = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
		otherwiseTag.setPageContext(_jspx_page_context);
		otherwiseTag.setParent((Tag) parent);
		final int _jspx_eval_c_otherwise_0 = otherwiseTag.doStartTag();
		if (_jspx_eval_c_otherwise_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (handleSet2(otherwiseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\t  \n\t\t");
				if (handleIf1(otherwiseTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\t  ");
				final int evalDoAfterBody = otherwiseTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (otherwiseTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_otherwise.reuse(otherwiseTag);
		return false;
	}

	private boolean handleSet2(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final SetTag setTag = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent((Tag) parent);
		setTag.setVar("miurl");
		// Null parts of this composite expression render as empty text. For example, action
		// index.jsp?cmd=, mitem.action list and mitem.page 2 give index.jsp?cmd=list&page=2.
		setTag.setValue(PageContextImpl.proprietaryEvaluate("${action}${mitem.action}&page=${mitem.page}", java.lang.Object.class, _jspx_page_context, null, false));
		setTag.doStartTag();
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var_value.reuse(setTag);
		return false;
	}

	/**
	 * Runs only when mitem.arg is non-empty: it records mitem.param as mparam, then loops over the
	 * arguments to extend miurl.
	 */
	private boolean handleIf1(final JspTag parent, final PageContext _jspx_page_context,
	                          final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) parent);
		ifTag.setTest((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.arg}", java.lang.Boolean.class, _jspx_page_context, null, false));
		final int _jspx_eval_c_if_1 = ifTag.doStartTag();
		if (_jspx_eval_c_if_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t  ");
				if (handleSet3(ifTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write("\n\t\t  ");
				if (handleForEach1(ifTag, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
					return true;
				}
				out.write('\n');
				out.write('\t');
				out.write('\t');
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	private boolean handleSet3(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final SetTag setTag = (SetTag) _jspx_tagPool_c_set_var_value.get(SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent((Tag) parent);
		// mparam is set once before the argument loop, so the same lookup name applies to every
		// argument of this item.
		setTag.setVar("mparam");
		setTag.setValue(PageContextImpl.proprietaryEvaluate("${mitem.param}", java.lang.Object.class, _jspx_page_context, null, false));
		setTag.doStartTag();
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var_value.reuse(setTag);
		return false;
	}

	/**
	 * Iterates mitem.arg, which may be a collection, an array or a comma-separated string,
	 * exposing each element as arg and calling handleUrl0 once per element. Its own counter array
	 * covers writers pushed by the url tags inside this loop.
	 */
	private boolean handleForEach1(final JspTag parent, final PageContext _jspx_page_context,
	                               final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		final ForEachTag forEachTag = (ForEachTag) _jspx_tagPool_c_forEach_var_items.get(ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent((Tag) parent);
		forEachTag.setVar("arg");
		forEachTag.setItems(PageContextImpl.proprietaryEvaluate("${mitem.arg}", java.lang.Object.class, _jspx_page_context, null, false));
		final int[] _jspx_push_body_count_c_forEach_1 = new int[] {
				0
		};
		try {
			final int _jspx_eval_c_forEach_1 = forEachTag.doStartTag();
			if (_jspx_eval_c_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				do {
					out.write("\n\t\t\t");
					if (handleUrl0(forEachTag, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
						return true;
					}
					out.write("\n\t\t  ");
					final int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (forEachTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return true;
		} catch (final Throwable _jspx_exception) {
			while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
				out = _jspx_page_context.popBody();
			forEachTag.doCatch(_jspx_exception);
		} finally {
			forEachTag.doFinally();
			_jspx_tagPool_c_forEach_var_items.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * Reads the current miurl, adds one parameter from handleParam0 and stores the result back in
	 * miurl, so successive arguments accumulate. For example, index.jsp?cmd=list&page=2 with arg
	 * id and request id=5 becomes index.jsp?cmd=list&page=2&id=5. The url tag also URL-encodes
	 * names and values, prefixes the context path to URLs starting with a slash, and may add
	 * session rewriting.
	 */
	private boolean handleUrl0(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_1)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		final UrlTag urlTag = (UrlTag) _jspx_tagPool_c_url_value.get(UrlTag.class);
		urlTag.setPageContext(_jspx_page_context);
		urlTag.setParent((Tag) parent);
		urlTag.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${miurl}", java.lang.String.class, _jspx_page_context, null, false));
		// Because var is set, the result is stored rather than written. The old miurl has already
		// been read into value, so this overwrite is safe.
		urlTag.setVar("miurl");
		final int _jspx_eval_c_url_0 = urlTag.doStartTag();
		if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			// Same body capture as in handleSet0: the counter tracks the pushed writer so an
			// enclosing catch can pop it.
			if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_push_body_count_c_forEach_1[0]++;
				urlTag.setBodyContent((BodyContent) out);
				urlTag.doInitBody();
			}
			do {
				// The param tag registers its name and value with this url tag, its parent, which
				// appends all collected pairs in doEndTag.
				if (handleParam0(urlTag, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
					return true;
				}
				final int evalDoAfterBody = urlTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_c_url_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
			_jspx_push_body_count_c_forEach_1[0]--;
		}
		if (urlTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_url_value.reuse(urlTag);
		return false;
	}

	private boolean handleParam0(final JspTag parent, final PageContext _jspx_page_context,
	                             final int[] _jspx_push_body_count_c_forEach_1)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final ParamTag paramTag = (ParamTag) _jspx_tagPool_c_param_name_value.get(ParamTag.class);
		paramTag.setPageContext(_jspx_page_context);
		paramTag.setParent((Tag) parent);
		// The parameter name is the current loop element, such as id for arg id.
		paramTag.setName((java.lang.String) PageContextImpl.proprietaryEvaluate("${arg}", java.lang.String.class, _jspx_page_context, null, false));

		// an explicit item value wins, then the mapped request parameter or attribute, then the one named like the argument
		paramTag.setValue((java.lang.String) PageContextImpl.proprietaryEvaluate("${!empty mitem.value ? mitem.value : \n\t\t\t  (!empty mparam ? (!empty param[mparam] ? param[mparam] : requestScope[mparam]) : \n\t\t\t  (!empty param[arg] ? param[arg] : requestScope[arg]))}", java.lang.String.class, _jspx_page_context, null, false));
		// For example, with no mitem.value and mparam userId, a request ?userId=7 yields the pair
		// arg=7. With no mparam, the lookup uses arg itself. doEndTag hands the pair to the
		// enclosing url tag.
		paramTag.doStartTag();
		if (paramTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_param_name_value.reuse(paramTag);
		return false;
	}

	/**
	 * Adds a tvid attribute carrying mitem.key to the anchor only when the key is non-empty;
	 * otherwise nothing is written between href and the closing bracket.
	 */
	private boolean handleIf2(final JspTag parent, final PageContext _jspx_page_context,
	                          final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		final org.apache.taglibs.standard.tag.rt.core.IfTag ifTag = (org.apache.taglibs.standard.tag.rt.core.IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.rt.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
		// booleanValue unboxes the test result explicitly before passing it to setTest.
		ifTag.setTest(((java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty mitem.key}", java.lang.Boolean.class, _jspx_page_context, null, false)).booleanValue());
		final int _jspx_eval_c_if_2 = ifTag.doStartTag();
		if (_jspx_eval_c_if_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			do {
				out.write("tvid=\"");
				out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${mitem.key}", java.lang.String.class, _jspx_page_context, null, false));
				out.write('"');
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (ifTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Captures its body as page-scoped invisibleLink: invisibleTemp, found by EL in page, request,
	 * session or application scope, with every <link> replaced by milink and every </link> by
	 * </a>. For example, "See <link>help</link>." with milink <a href="help.jsp"> becomes "See <a
	 * href="help.jsp">help</a>." plus surrounding whitespace.
	 */
	private boolean handleSet4(final JspTag parent, final PageContext _jspx_page_context,
	                           final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
		final org.apache.taglibs.standard.tag.rt.core.SetTag setTag = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent((javax.servlet.jsp.tagext.Tag) parent);
		// Only invisibleLink is written inside the loop, so each iteration starts from the same
		// invisibleTemp.
		setTag.setVar("invisibleLink");
		final int _jspx_eval_c_set_4 = setTag.doStartTag();
		if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_push_body_count_c_forEach_0[0]++;
				setTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
				setTag.doInitBody();
			}
			do {
				out.write("\n    ");
				// EL coerces a missing invisibleTemp or milink to an empty string before the
				// calls, so absent values give empty text instead of an error.
				out.write((java.lang.String) PageContextImpl.proprietaryEvaluate("${fn:replace(fn:replace(invisibleTemp,\"<link>\",milink),\"</link>\",\"</a>\")}", java.lang.String.class, _jspx_page_context, replaceFunctionMapper, false));
				out.write('\n');
				out.write(' ');
				out.write(' ');
				final int evalDoAfterBody = setTag.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_c_set_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.popBody();
			}
			_jspx_push_body_count_c_forEach_0[0]--;
		}
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var.reuse(setTag);
		return false;
	}

	/**
	 * Copies invisibleLink into invisibleTemp in request scope, where later lookups during the
	 * same request find it. A null invisibleLink makes the set tag remove invisibleTemp from
	 * request scope instead.
	 */
	private boolean handleSet5(final PageContext _jspx_page_context)
			throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final org.apache.taglibs.standard.tag.rt.core.SetTag setTag = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_scope_value.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
		setTag.setPageContext(_jspx_page_context);
		setTag.setParent(null);
		setTag.setVar("invisibleTemp");
		setTag.setScope("request");
		setTag.setValue(PageContextImpl.proprietaryEvaluate("${invisibleLink}", java.lang.Object.class, _jspx_page_context, null, false));
		setTag.doStartTag();
		if (setTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_c_set_var_scope_value.reuse(setTag);
		return false;
	}

	/**
	 * Each pool holds handlers for one tag with one attribute combination, so set tags with var
	 * only, var and value, or var, scope and value draw from separate pools.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_items;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_choose;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_when_test;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_value;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_otherwise;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_url_value;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_param_name_value;
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_scope_value;

	/**
	 * Paths of the tag library descriptors returned by getDependants, filled once when the class
	 * loads.
	 */
	private static java.util.List _jspx_dependants;

	static {
		_jspx_dependants = new java.util.Vector(2);
		_jspx_dependants.add("/WEB-INF/c.tld");
		_jspx_dependants.add("/WEB-INF/fn.tld");
	}
}
