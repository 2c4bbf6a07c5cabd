/*
 * Tests campaign content against a stored event name for stream filtering, and also acts as an
 * object constructor whose construct only throws JsonIOException carrying that name.
 */
package app.remoteconfig;

import com.google.gson.JsonIOException;

import content.CampaignContent;
import functions.Condition;
import json.mapping.ObjectConstructor;
import triggers.TriggerCondition;

public final class TriggerEventFilter implements Condition, ObjectConstructor {
   public final int mode;
   public final String eventName;

   public TriggerEventFilter(String eventName, int mode) {
      this.mode = mode;
      this.eventName = eventName;
   }

   @Override
   public boolean test(Object value) {
      CampaignContent content = (CampaignContent)value;
      String eventName = this.eventName;
      // ON_FOREGROUND accepts any foreground campaign before triggers are scanned; other names,
      // and content that is not a foreground campaign, fall through to the loop.
      if (eventName.equals("ON_FOREGROUND") && content.isForegroundCampaign()) {
         return true;
      }
      for (TriggerCondition condition : content.getTriggers()) {
         // A trigger matches if its trigger value's text or its event's name equals the name; the
         // first match is logged and returns true.
         if (!condition.getTrigger().toString().equals(eventName) && !condition.getEvent().getName().equals(eventName)) {
            continue;
         }
         android.util.Log.d("TriggerEventFilter", "The event " + eventName + " is contained in the list of triggers");
         return true;
      }
      return false;
   }

   @Override
   public Object construct() {
      // Every mode, including unknown ones that reach default, throws the same exception, so
      // construct never returns.
      switch(this.mode) {
      case 0:
      default:
         throw new JsonIOException(this.eventName);
      case 1:
         throw new JsonIOException(this.eventName);
      case 2:
         throw new JsonIOException(this.eventName);
      }
   }
}
