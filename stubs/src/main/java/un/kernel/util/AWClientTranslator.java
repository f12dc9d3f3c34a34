/*
 * Stand-in for the second layer of the document kernel (not in this repository): gives a document
 * the language of this machine's locale in its field LNG, added where missing.
 */
package un.kernel.util;

import java.util.Locale;

import so.kernel.core.KDocument;

public class AWClientTranslator
{
   public static void setLocale(KDocument document)
   {
      document.add("LNG").tryToSetContent(Locale.getDefault().getLanguage());
   }
}
