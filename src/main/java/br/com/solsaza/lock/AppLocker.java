/*
 * One shared reentrant lock: lock() retries five-minute timed attempts until the caller owns it,
 * and unlock() releases one hold on that same thread.
 */
package br.com.solsaza.lock;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class AppLocker {
	private static ReentrantLock locker = new ReentrantLock();
	
	public static Object lock(){
		try {
			while(!locker.tryLock(5, TimeUnit.MINUTES)){
			}
			return locker;
		} catch (InterruptedException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	public static void unlock() {
		locker.unlock();
	}

}
