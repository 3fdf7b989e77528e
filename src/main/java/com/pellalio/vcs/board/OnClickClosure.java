/*
 * Lets SingleClickAspect proceed with a stored click: run ignores its arguments and passes state
 * slots 0–2 to BoardColorSlcPopWindow.handleClick.
 */
package com.pellalio.vcs.board;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {

   public OnClickClosure(Object[] state) {
		super(state);
	}

    
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		BoardColorSlcPopWindow.handleClick((BoardColorSlcPopWindow) state[0], (View) state[1],
				(JoinPoint) state[2]);
		return null;

	}

}
