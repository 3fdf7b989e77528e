/*
 * Closure handed to SingleClickAspect; when run, it unpacks the stored bar, view and join point
 * and calls DrawToolBar.onClickBody with them.
 */
package com.pellalio.vcs.board;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DrawToolBarOnClickClosure extends AroundClosure {
   public DrawToolBarOnClickClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      DrawToolBar.onClickBody((DrawToolBar)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
