/*
 * Message passed through Dispatcher: an int type, an optional token, a key-value map and a mutable
 * state. Actions are made only through Action.type(...), whose Builder passes its own map straight
 * into the action. token() gives a string key that combines type and token. Helpers read standard
 * keys, including a page index that defaults to 1.
 */
package com.veldara.shop.arch;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class Action {

    /**
     * Private, so Builder.build is the only way to create an action.
     */
    private Action(int type, Map<String, Object> data, String token, boolean isInstant) {
        this.type = type;
        this.data = data;
        this.token = token;
        this.isInstant = isInstant;
    }

    /**
     * Starts as PROCESSING; ActionCreator.postState overwrites it before dispatch.
     */
    @State
    public int state = PROCESSING;

    public final int type;
    public final String token;
    /**
     * The same map the Builder filled, not a copy.
     */
    protected final Map<String,Object> data;
    /**
     * Separates actions for postInstant (true) from those for postState (false).
     */
    public boolean isInstant;



    public static final int SUCCESS = 1;
    public static final int FAILED = 2;
    public static final int CANCELED = 3;
    public static final int PROCESSING = 4;

    @IntDef(value = {SUCCESS, FAILED, CANCELED, PROCESSING })
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Keys read by getPageIndex, getResult and getError.
     */
    public static String KEY_PAGE_INDEX = "pageIndex";
    public static String KEY_RESULT = "result";
    public static String KEY_PROGRESS = "progress";
    public static String KEY_ERROR = "error";

    public String token(){
        // Type 7 with a null or empty token gives "7"; with token "a|" it gives "7:a|".
        if (TextUtils.isEmpty(token)){
            return String.valueOf(type);
        }
        return type +":"+ token;
    }

    public int getPageIndex() {
        // A missing key gives 1; a stored non-Integer value fails the cast, and a stored null
        // fails when unboxed.
        return data.containsKey(KEY_PAGE_INDEX) ? (int) get(KEY_PAGE_INDEX) : 1;
    }

    @SuppressWarnings("unchecked")
    public <T> T getResult() {
        // Unchecked: a wrong type shows up as ClassCastException where the caller assigns the
        // result.
        return (T) data.get(KEY_RESULT);
    }

    @SuppressWarnings("unchecked")
    public <T> T getError() {
        return (T) data.get(KEY_ERROR);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) data.get(key);
    }

    public boolean contains(String key){
        return data.containsKey(key);
    }

    /**
     * Changes the map even after posting, so stores holding this action see the new entry.
     */
    public void put(String key, Object value){
        data.put(key,value);
    }

    public boolean isSucceed(){
        return state == SUCCESS;
    }

    public boolean isFailed(){
        return state == FAILED;
    }

    public static Builder type(int type){
        return new Builder().withType(type);
    }

    @Override
    public String toString() {
        return "Action{" +
                "type='" + type + '\'' +
                ", data=" + data +
                ", token='" + token + '\'' +
                ", state=" + state +
                '}';
    }

    public static class Builder{
        private int type;
        private Map<String,Object> data;
        private String token;
        private boolean isInstant = false;

        /**
         * Also creates the map, so it must run before put or putAll; Action.type is the only
         * caller and runs it first.
         */
        Builder withType(int type) {
            this.type = type;
            this.data = new ArrayMap<>();
            return this;
        }

        public Builder token (String token){
            this.token = token;
            return this;
        }

        public Builder putAll (Map<String,Object> data){
            this.data.putAll(data);
            return this;
        }

        public Builder put (String key,Object obj){
            data.put(key,obj);
            return this;
        }

        public Builder isInstant(boolean isInstant){
            this.isInstant = isInstant;
            return this;
        }

        public Action build(){
            // The builder's map goes in uncopied, so two actions built from one builder share it.
            return new Action(type,data,token,isInstant);
        }


    }
}
