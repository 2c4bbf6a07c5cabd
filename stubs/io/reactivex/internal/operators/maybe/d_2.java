// Stands in for RxJava's Maybe map stage (not on the build): the item of its source, if any, mapped.
package io.reactivex.internal.operators.maybe;

import functions.Mapper;

import java.util.ArrayList;
import java.util.List;

import streams.StreamSource;

public final class d_2 extends StreamSource {
   public final StreamSource source;
   public final Mapper mapper;
   public final int kind;

   public d_2(StreamSource source, Mapper mapper, int kind) {
      this.source = source;
      this.mapper = mapper;
      this.kind = kind;
   }

   /** Kind 0 maps each item. */
   @Override
   public List items() {
      List items = new ArrayList();
      for (Object item : source.items()) {
         items.add(mapper.apply(item));
      }
      return items;
   }
}
