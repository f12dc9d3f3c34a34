/*
 * Stand-in for the document kernel's message dictionaries (the kernel is not in this repository).
 * A dictionary is named by its bundle; createMessage registers a property in it and returns its
 * text: the translation a java.util.ResourceBundle of that name gives, else the property itself.
 */
package so.i18n;

import java.util.Collections;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class IntlObj
{
   private static final Map<String, Set<String>> DICTIONARIES = new TreeMap<>();

   private final String bundle;
   private final String property;

   public IntlObj(String bundle, String property)
   {
      this.bundle = bundle;
      this.property = property;
   }

   public static String createMessage(String bundle, String property)
   {
      DICTIONARIES.computeIfAbsent(bundle, b -> new TreeSet<>()).add(property);
      return translate(bundle, property);
   }

   /** The properties registered so far in the named dictionary, sorted. */
   public static Set<String> dictionary(String bundle)
   {
      return Collections.unmodifiableSet(new TreeSet<>(DICTIONARIES.getOrDefault(bundle, Collections.emptySet())));
   }

   private static String translate(String bundle, String property)
   {
      try
      {
         return ResourceBundle.getBundle(bundle).getString(property);
      }
      catch (MissingResourceException e)
      {
         return property;
      }
   }

   public String toString()
   {
      return translate(bundle, property);
   }
}
