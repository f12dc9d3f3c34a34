/*
 * Stand-in for the document kernel's data field (the kernel is not in this repository): content
 * and enabled state, a date type, an attached finder and the messages the rules
 * set on it. A date-typed field turns dd/MM/yyyy text and dates into DateValue.
 */
package so.kernel.core;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import so.kernel.core.types.DateType;
import so.util.calendar.DateValue;

public class DataField extends Data implements MessageDestination
{
   private Object content;
   private boolean enabled = true;
   private DateType dateType;
   private AttachedFinder attachedFinder;
   final List<Rule.Message> messages = new ArrayList<>();

   public DataField()
   {
   }

   public Object getContent()
   {
      return content;
   }

   public String getContentString()
   {
      return content == null ? "" : content.toString();
   }

   public String getString(String ifEmpty)
   {
      String text = getContentString();
      return text.isEmpty() ? ifEmpty : text;
   }

   /** Sets the content; a date-typed field refuses what is not a date or dd/MM/yyyy text. */
   public boolean tryToSetContent(Object value)
   {
      if (dateType != null && value != null)
      {
         try
         {
            value = value instanceof Date ? new DateValue(((Date) value).getTime()) : DateValue.read((String) value);
         }
         catch (ParseException | ClassCastException e)
         {
            return false;
         }
      }
      content = value;
      return true;
   }

   public void tryToSetContentNull()
   {
      content = null;
   }

   /** The host marks no field as changed, so it keeps no original content. */
   public void changeOriginalContent()
   {
   }

   public boolean isEnabled()
   {
      return enabled;
   }

   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   public void copyFrom(DataField other)
   {
      content = other.content;
   }

   public void setDateType()
   {
      dateType = DateType.installed;
   }

   /** The host has no clipboard: every entry is typed. */
   public void setPasteManually()
   {
   }

   public void setAttachedFinder(String finder, String key, String label)
   {
      attachedFinder = new AttachedFinder(this, finder, key, label);
   }

   public AttachedFinder getAttachedFinder()
   {
      return attachedFinder;
   }

   /** Drops every message shown on this field. */
   public void clearMessages(KernelEvent event)
   {
      for (Rule.Message message : new ArrayList<>(messages))
      {
         message.withdraw(this);
      }
   }

   /** The host shows a field's messages, not an error status of its own. */
   public void setErrorStatus(int errorStatus)
   {
   }

   /** The texts of the messages shown on this field, in the order they were set. */
   public List<String> getMessages()
   {
      List<String> texts = new ArrayList<>();
      for (Rule.Message message : messages)
      {
         texts.add(message.text);
      }
      return texts;
   }
}
