/*
 * Tests Template lookups and in-place edits on tagged sections of a string. Lookups use the first
 * occurrence of a tag and return an empty string when the tag or its closing tag is missing.
 * Single-tag and section replace change only the first match, while remove drops every matching
 * section; the edits change the template itself and return a template, so calls chain and each
 * assertion sees earlier edits.
 */
package cyranex.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TemplateTest {

  @Test
  public void readsTaggedSections() {
    Template t = new Template("a<x>one</x>b<x>two</x>c");
    assertEquals("one", t.getString("<x>", "</x>"));
    assertEquals("a", t.getStringBefore("<x>"));
    // The text after the first opening tag is returned whole, later sections included.
    assertEquals("one</x>b<x>two</x>c", t.getStringAfter("<x>"));
    assertEquals("", t.getString("<y>", "</y>"));
    // An opening tag without its closing tag yields an empty string, not the rest of the text.
    assertEquals("", t.getString("<x>", "</y>"));
    assertEquals("", t.getStringBefore("<y>"));
    assertEquals("", t.getStringAfter("<y>"));
    assertTrue(t.contains("<x>"));
    assertFalse(t.contains("<y>"));
  }

  @Test
  public void changesTaggedSectionsInPlace() {
    Template t = new Template("[a][a]<s>1</s>-<s>2</s>");
    // A non-string value is inserted as its string form, here 5.
    assertEquals("5[a]<s>1</s>-<s>2</s>", t.replace("[a]", new Integer(5)).toString());
    assertEquals("5[a]X-<s>2</s>", t.replace("<s>", "</s>", "X").toString());
    assertEquals("5[a]X-", t.remove("<s>", "</s>").toString());
    assertEquals("5[a]X-", t.replace("[b]", "Y").replace("<q>", "</q>", "Y").remove("<q>", "</q>").toString());
    // A null replacement removes the tag.
    assertEquals("5X-", t.replace("[a]", null).toString());
    // Replacing a tag with itself must end and leave the text unchanged, so inserted text is not
    // scanned again.
    assertEquals("[a][a]", new Template("[a][a]").replaceAll("[a]", "[a]").toString());
    assertEquals("bb-bb", new Template("[a]-[a]").replaceAll("[a]", "bb").toString());
    assertEquals("-", new Template("<s>1</s>-<s>2</s>").remove("<s>", "</s>").toString());
  }
}
