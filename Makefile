# Builds R and target/resources.ap_, the package Android loads; `make test` checks it.
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
AP = target/resources.ap_

build:
	mkdir -p target/classes
	javac -d target/classes src/main/java/com/FENLEVIA/Highriser/R.java
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -J target -F $(AP)

test: build
	aapt dump badging $(AP) | grep -q "application: label='Highriser' icon='res/drawable/app_icon.png'"
	aapt dump xmltree $(AP) AndroidManifest.xml | grep -q 'android:theme(0x01010000)=@0x7f050000'
	tail -n +8 target/R.java | diff - src/main/java/com/FENLEVIA/Highriser/R.java
	aapt dump --values resources $(AP) | grep --no-group-separator -A1 'fix: t=' | paste - - | grep -cE 'prefix: .* "$$|suffix: .*" ' | grep -qx 4
	@echo "4 passed, 0 failed"

.PHONY: build test
