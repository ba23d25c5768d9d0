/*
 * Gets an OAID for a real device and passes it, with the context, to DeviceIPHelper, which
 * requests the network IP and sends the device id. Nothing happens for a null context or when
 * EmulatorHelper reports an emulator. The work runs in two stages: a certificate (pem) is fetched
 * from the network first, and only its callback asks OAIDHelper for device ids, whose updater
 * listener then starts the upload. An OAID that is empty or made only of zeros and dashes is
 * replaced by the marker NOoaid.
 */
package com.sysato.lingmao.helper.login;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.lingmao.helper.OAID.OAIDHelper;
import com.sysato.lingmao.helper.ip.DeviceIPHelper;
import com.sysato.lingmao.util.EmulatorHelper;

//首次安装时 发送设备id、oaid、网络ip 数据上报
public class FirstInstallHelper {
    public void doFirstInstallSend(final Context context){
        if( context==null ){
            return;
        }

        Context actx=context.getApplicationContext();
        if( EmulatorHelper.isEmulator(actx) ){
            return;//不是真机 不执行
        }

                OAIDHelper helper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
                    @Override
                    public void onIdsValid(String cat_oaid) {
                        if( context==null ){
                            return;
                        }
                        if( isOAIDNormal(cat_oaid)==false ){
                            cat_oaid="NOoaid";
                        }

                        DeviceIPHelper deviceIPHelper=new DeviceIPHelper();
                        deviceIPHelper.requestNetIPAndSendDeviceId(context, cat_oaid);

                    }
                });

                // getDeviceIds needs the pem, so it is called only from this callback and never
                // before the certificate request answers.
                helper.loadPemFromNet(context, new OAIDHelper.OnResCertListener() {
                    @Override
                    public void onCertResult(String pem) {
                        if( context==null ){
                            return;
                        }

                        helper.getDeviceIds(context, pem, true, false, false);
                    }
                });

    }

    private boolean isOAIDNormal( String _oaid ){
        // Dashes are stripped first, so 00000000-0000-0000-0000-000000000000 becomes all zeros and
        // the method returns false; one non-zero character is enough for true.
        String t_oaid=_oaid.replaceAll("-","");
        if( !TextUtils.isEmpty(t_oaid) ){
            boolean isNormal=false;
            for( int i=0;i<t_oaid.length();i++ ){
                String val=String.valueOf(t_oaid.charAt(i));
                if( !val.equals("0")  ){
                    isNormal=true;
                    break;
                }
            }

            return isNormal;
        }
        return  false;
    }

}
