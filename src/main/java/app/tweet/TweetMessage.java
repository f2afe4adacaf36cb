/*
 * Wraps a text string; postTweet builds one with fixed text.
 */
package app.tweet;

public class TweetMessage {

  private String text;

  public TweetMessage(String text) {
    this.text = text;
  }
  
  public static void postTweet() {
    new TweetMessage("tweet!");
  }
  
}
