/*
 * Stand-in for the document kernel's rule (the kernel is not in this repository). A rule sets
 * messages on fields; when a rule runs again for a field, it first takes back the messages that
 * rules of its class set on that field, so a mended value clears its error.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public abstract class Rule implements RuleInterface
{
   protected abstract void apply(KernelEvent event);

   public void execute(KernelEvent event)
   {
      DataField field = event.getDataField();
      if (field != null)
      {
         for (Message message : new ArrayList<>(field.messages))
         {
            if (message.by == getClass())
            {
               message.withdraw(null);
            }
         }
      }
      apply(event);
   }

   public void setError(MessageDestination destination, Object message, KernelEvent event)
   {
      new Message(getClass(), String.valueOf(message), destination);
   }

   public void setError(MessageDestination destination, Object message, int event)
   {
      new Message(getClass(), String.valueOf(message), destination);
   }

   public void setError(DataField field, Object message, MessageDestination clean)
   {
      new Message(getClass(), String.valueOf(message), field);
   }

   /** One destination for a message shown on each of the given fields. */
   public static MessageDestination getList(MessageDestination[] destinations)
   {
      return new Destinations(destinations);
   }

   private static final class Destinations implements MessageDestination
   {
      private final MessageDestination[] destinations;

      Destinations(MessageDestination[] destinations)
      {
         this.destinations = destinations;
      }
   }

   /** A message set by a rule of class by, shown on each field of its destination. */
   static final class Message
   {
      final Class<?> by;
      final String text;
      private final List<DataField> fields = new ArrayList<>();

      Message(Class<?> by, String text, MessageDestination destination)
      {
         this.by = by;
         this.text = text;
         showOn(destination);
      }

      private void showOn(MessageDestination destination)
      {
         if (destination instanceof DataField)
         {
            fields.add((DataField) destination);
            ((DataField) destination).messages.add(this);
         }
         else if (destination instanceof Destinations)
         {
            for (MessageDestination each : ((Destinations) destination).destinations)
            {
               showOn(each);
            }
         }
      }

      /** Removes the message from one field, or from all of them when field is null. */
      void withdraw(DataField field)
      {
         for (DataField each : new ArrayList<>(fields))
         {
            if (field == null || field == each)
            {
               each.messages.remove(this);
               fields.remove(each);
            }
         }
      }
   }
}
