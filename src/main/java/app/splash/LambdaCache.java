/*
 * Holds one ComposableLambda wrapping TextButtonContent.INSTANCE, built once when the class loads.
 */
package app.splash;

import app.compose.lambda.ComposableLambda;

public abstract class LambdaCache {

   public static final ComposableLambda cachedLambda;

   static {
      cachedLambda = new ComposableLambda(-24536146, TextButtonContent.INSTANCE, false);
   }
}
